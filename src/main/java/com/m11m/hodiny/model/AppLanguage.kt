/*
 * Lists the supported UI languages with their codes and display names, and maps stored codes or
 * device locale strings to an entry.
 */
package com.m11m.hodiny.model

enum class AppLanguage(val code: String, val nativeName: String, val englishName: String, val flagEmoji: String) {
    CZECH("cs", "Čeština", "Czech", "🇨🇿"),
    GERMAN("de", "Deutsch", "German", "🇩🇪"),
    ENGLISH("en", "English", "English", "🇬🇧"),
    SPANISH("es", "Español", "Spanish", "🇪🇸"),
    FRENCH("fr", "Français", "French", "🇫🇷"),
    POLISH("pl", "Polski", "Polish", "🇵🇱"),
    SLOVAK("sk", "Slovenčina", "Slovak", "🇸🇰"),
    UKRAINIAN("uk", "Українська", "Ukrainian", "🇺🇦"),
    ITALIAN("it", "Italiano", "Italian", "🇮🇹"),
    HUNGARIAN("hu", "Magyar", "Hungarian", "🇭🇺"),
    ROMANIAN("ro", "Română", "Romanian", "🇷🇴"),
    PORTUGUESE("pt", "Português", "Portuguese", "🇵🇹"),
    SWEDISH("sv", "Svenska", "Swedish", "🇸🇪"),
    DUTCH("nl", "Nederlands", "Dutch", "🇳🇱"),
    GREEK("el", "Ελληνικά", "Greek", "🇬🇷"),
    BULGARIAN("bg", "Български", "Bulgarian", "🇧🇬"),
    CROATIAN("hr", "Hrvatski", "Croatian", "🇭🇷"),
    DANISH("da", "Dansk", "Danish", "🇩🇰"),
    ESTONIAN("et", "Eesti", "Estonian", "🇪🇪"),
    FINNISH("fi", "Suomi", "Finnish", "🇫🇮"),
    IRISH("ga", "Gaeilge", "Irish", "🇮🇪"),
    LATVIAN("lv", "Latviešu", "Latvian", "🇱🇻"),
    LITHUANIAN("lt", "Lietuvių", "Lithuanian", "🇱🇹"),
    MALTESE("mt", "Malti", "Maltese", "🇲🇹"),
    SLOVENIAN("sl", "Slovenščina", "Slovenian", "🇸🇮");

    /**
     * Gives a picker-ready string, e.g. "🇨🇿 Čeština" for CZECH.
     */
    val label: String get() = "$flagEmoji $nativeName"

    companion object {
        val DEFAULT = CZECH
        /**
         * Matching ignores case, and any unmatched code falls back to CZECH, so callers always get
         * a language.
         */
        fun fromCode(code: String): AppLanguage = entries.firstOrNull { it.code.equals(code, true) } ?: DEFAULT
        /**
         * Unlike fromCode, this returns null on no match so the caller can choose its own
         * fallback. Only the first two letters count, so "en-US" or "en_GB" map to ENGLISH.
         */
        fun fromLocale(locale: String?): AppLanguage? {
            if (locale.isNullOrEmpty()) return null
            // "ua" is rewritten to "uk" so it resolves to UKRAINIAN.
            val code = locale.take(2).lowercase().let { // map legacy/alternate codes
                when (it) {
                    "ua" -> "uk"
                    else -> it
                }
            }
            // An exact comparison is enough here because the prefix is already lowercased.
            return entries.firstOrNull { it.code == code }
        }
    }
}
