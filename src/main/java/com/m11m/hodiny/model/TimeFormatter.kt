package com.m11m.hodiny.model

import java.util.Locale

/**
 * Phrase assembly (time → words) in CS, DE, EN, ES, FR, PL, SK, UK; every other language is handed
 * on to MoreTimeWords.
 *
 * Hours are indices 1…12 in per-language arrays (index 0 = empty placeholder so hour12
 * indexes directly). Minute arrays run on to index 29, since "to" never counts more than 29.
 */
object TimeFormatter {

    // Word arrays indexed 1…12 (index 0 = empty placeholder)
    private val CS = splitWords("jedna,dvě,tři,čtyři,pět,šest,sedm,osm,devět,deset,jedenáct,dvanáct")
    // Czech feminine ordinals in the genitive/locative (after "půl" and "po")
    private val CS_ORD = splitWords("jedné,druhé,třetí,čtvrté,páté,šesté,sedmé,osmé,deváté,desáté,jedenácté,dvanácté")
    private val DE = splitWords("eins,zwei,drei,vier,fünf,sechs,sieben,acht,neun,zehn,elf,zwölf")
    private val EN = splitWords("one,two,three,four,five,six,seven,eight,nine,ten,eleven,twelve")
    private val ES = splitWords("la una,las dos,las tres,las cuatro,las cinco,las seis,las siete,las ocho,las nueve,las diez,las once,las doce")
    private val FR = splitWords("une,deux,trois,quatre,cinq,six,sept,huit,neuf,dix,onze,douze")
    // Polish feminine ordinals, nominative and genitive/locative (after "po" and "wpół do")
    private val PL = splitWords("pierwsza,druga,trzecia,czwarta,piąta,szósta,siódma,ósma,dziewiąta,dziesiąta,jedenasta,dwunasta")
    private val PL_LOC = splitWords("pierwszej,drugiej,trzeciej,czwartej,piątej,szóstej,siódmej,ósmej,dziewiątej,dziesiątej,jedenastej,dwunastej")
    private val SK = splitWords("jedna,dve,tri,štyri,päť,šesť,sedem,osem,deväť,desať,jedenásť,dvanásť")
    // Slovak feminine ordinals in the genitive/locative (after "pol" and "po") and instrumental (after "pred")
    private val SK_GEN = splitWords("jednej,druhej,tretej,štvrtej,piatej,šiestej,siedmej,ôsmej,deviatej,desiatej,jedenástej,dvanástej")
    private val SK_INS = splitWords("jednou,druhou,treťou,štvrtou,piatou,šiestou,siedmou,ôsmou,deviatou,desiatou,jedenástou,dvanástou")
    // Ukrainian feminine ordinals, nominative and accusative (after "на")
    private val UK = splitWords("перша,друга,третя,четверта,п'ята,шоста,сьома,восьма,дев'ята,десята,одинадцята,дванадцята")
    private val UK_ACC = splitWords("першу,другу,третю,четверту,п'яту,шосту,сьому,восьму,дев'яту,десяту,одинадцяту,дванадцяту")

    // Minute words indexed 1…29; where 1…12 match an hour array, only 13…29 are added to it
    private val CS_MIN = CS + "třináct,čtrnáct,patnáct,šestnáct,sedmnáct,osmnáct,devatenáct,dvacet,jednadvacet,dvaadvacet,třiadvacet,čtyřiadvacet,pětadvacet,šestadvacet,sedmadvacet,osmadvacet,devětadvacet".split(",")
    private val DE_MIN = DE + "dreizehn,vierzehn,fünfzehn,sechzehn,siebzehn,achtzehn,neunzehn,zwanzig,einundzwanzig,zweiundzwanzig,dreiundzwanzig,vierundzwanzig,fünfundzwanzig,sechsundzwanzig,siebenundzwanzig,achtundzwanzig,neunundzwanzig".split(",")
    private val EN_MIN = EN + "thirteen,fourteen,fifteen,sixteen,seventeen,eighteen,nineteen,twenty,twenty-one,twenty-two,twenty-three,twenty-four,twenty-five,twenty-six,twenty-seven,twenty-eight,twenty-nine".split(",")
    // "Las cuatro y un minuto": one minute takes the noun; the others are said bare
    private val ES_MIN = splitWords("un minuto,dos,tres,cuatro,cinco,seis,siete,ocho,nueve,diez,once,doce,trece,catorce,quince,dieciséis,diecisiete,dieciocho,diecinueve,veinte,veintiuno,veintidós,veintitrés,veinticuatro,veinticinco,veintiséis,veintisiete,veintiocho,veintinueve")
    private val FR_MIN = FR + "treize,quatorze,quinze,seize,dix-sept,dix-huit,dix-neuf,vingt,vingt et une,vingt-deux,vingt-trois,vingt-quatre,vingt-cinq,vingt-six,vingt-sept,vingt-huit,vingt-neuf".split(",")
    private val PL_MIN = splitWords("jedna,dwie,trzy,cztery,pięć,sześć,siedem,osiem,dziewięć,dziesięć,jedenaście,dwanaście,trzynaście,czternaście,piętnaście,szesnaście,siedemnaście,osiemnaście,dziewiętnaście,dwadzieścia,dwadzieścia jeden,dwadzieścia dwie,dwadzieścia trzy,dwadzieścia cztery,dwadzieścia pięć,dwadzieścia sześć,dwadzieścia siedem,dwadzieścia osiem,dwadzieścia dziewięć")
    private val SK_MIN = SK + "trinásť,štrnásť,pätnásť,šestnásť,sedemnásť,osemnásť,devätnásť,dvadsať,dvadsaťjeden,dvadsaťdva,dvadsaťtri,dvadsaťštyri,dvadsaťpäť,dvadsaťšesť,dvadsaťsedem,dvadsaťosem,dvadsaťdeväť".split(",")
    private val UK_MIN = splitWords("одна,дві,три,чотири,п'ять,шість,сім,вісім,дев'ять,десять,одинадцять,дванадцять,тринадцять,чотирнадцять,п'ятнадцять,шістнадцять,сімнадцять,вісімнадцять,дев'ятнадцять,двадцять,двадцять одна,двадцять дві,двадцять три,двадцять чотири,двадцять п'ять,двадцять шість,двадцять сім,двадцять вісім,двадцять дев'ять")

    // Helper to split comma strings and ensure index 0 is empty
    private fun splitWords(list: String): List<String> = listOf("") + list.split(",")

    // Capitalize first letter (Locale.ROOT, so the device locale does not matter).
    private fun cap(s: String): String =
        if (s.isEmpty()) s else s[0].toString().uppercase(Locale.ROOT) + s.substring(1)

    // English and German say the five-minute marks bare and add the noun in between: "ten past
    // four", but "three minutes past four" and "eine Minute nach vier".
    private fun minutes(words: List<String>, n: Int, one: String, many: String): String =
        if (n % 5 == 0) words[n] else if (n == 1) one else "${words[n]} $many"

    // Noun form after a Czech or Slovak count: 1 takes the singular, 2–4 the "few" plural and
    // everything else, including the one-word 21–29, the genitive plural.
    private fun csSk(n: Int, one: String, few: String, many: String): String =
        if (n == 1) one else if (n <= 4) few else many

    // Polish and Ukrainian look at the last digit, except for 11–14: 22 takes "few", 25 "many".
    // Polish counts 21 as "many" ("dwadzieścia jeden minut"), Ukrainian as "one" ("двадцять одна
    // хвилина"), hence oneAt21.
    private fun plUk(n: Int, one: String, few: String, many: String, oneAt21: Boolean): String =
        if (n == 1 || (oneAt21 && n == 21)) one
        else if (n % 10 in 2..4 && n !in 12..14) few else many

    /**
     * Never throws for a valid ClockTime: hour12 is always 1…12 and the minute arrays cover 1…29.
     * Minutes below 30 count past the hour and the rest count to the next hour; German counts
     * 25–35 from the half ("fünf vor halb fünf").
     */
    fun getTextRepresentation(time: ClockTime, language: AppLanguage): String {
        val h = time.hour12
        // Wraps 12 to 1, so 12:45 refers to one o'clock, not thirteen.
        val next = if (h == 12) 1 else h + 1
        val min = time.minutes
        // Minutes left to the next hour, for the "to" phrases.
        val to = 60 - min

        return when (language) {
            // Czech
            AppLanguage.CZECH -> when (min) {
                0    -> cap("${CS[h]} ${csSk(h, "hodina", "hodiny", "hodin")}")
                // "na" and "za" take the accusative, which differs from the nominative only for one.
                15   -> "Čtvrt na ${if (next == 1) "jednu" else CS[next]}"
                30   -> "Půl ${CS_ORD[next]}"
                45   -> "Tři čtvrtě na ${if (next == 1) "jednu" else CS[next]}"
                else -> if (min < 30) cap("${CS_MIN[min]} ${csSk(min, "minuta", "minuty", "minut")} po ${CS_ORD[h]}")
                        else "Za ${if (to == 1) "jednu" else CS_MIN[to]} ${csSk(to, "minutu", "minuty", "minut")} ${CS[next]}"
            }
            // German
            AppLanguage.GERMAN -> when (min) {
                // One o'clock is "ein Uhr", not "eins Uhr".
                0    -> if (h == 1) "Ein Uhr" else cap("${DE[h]} Uhr")
                15   -> "Viertel nach ${DE[h]}"
                30   -> "Halb ${DE[next]}"
                45   -> "Viertel vor ${DE[next]}"
                else -> cap(
                    if (min < 25) "${minutes(DE_MIN, min, "eine Minute", "Minuten")} nach ${DE[h]}"
                    else if (min < 30) "${minutes(DE_MIN, 30 - min, "eine Minute", "Minuten")} vor halb ${DE[next]}"
                    else if (min <= 35) "${minutes(DE_MIN, min - 30, "eine Minute", "Minuten")} nach halb ${DE[next]}"
                    else "${minutes(DE_MIN, to, "eine Minute", "Minuten")} vor ${DE[next]}"
                )
            }
            // English
            AppLanguage.ENGLISH -> when (min) {
                0    -> cap("${EN[h]} o'clock")
                15   -> "Quarter past ${EN[h]}"
                30   -> "Half past ${EN[h]}"
                45   -> "Quarter to ${EN[next]}"
                else -> if (min < 30) cap("${minutes(EN_MIN, min, "one minute", "minutes")} past ${EN[h]}")
                        else cap("${minutes(EN_MIN, to, "one minute", "minutes")} to ${EN[next]}")
            }
            // Spanish
            AppLanguage.SPANISH -> when (min) {
                0    -> cap("${ES[h]} en punto")
                15   -> cap("${ES[h]} y cuarto")
                30   -> cap("${ES[h]} y media")
                45   -> cap("${ES[next]} menos cuarto")
                else -> if (min < 30) cap("${ES[h]} y ${ES_MIN[min]}") else cap("${ES[next]} menos ${ES_MIN[to]}")
            }
            // French
            AppLanguage.FRENCH -> {
                // "une heure" is singular; every other hour takes "heures".
                val hh = "${FR[h]} ${if (h == 1) "heure" else "heures"}"
                val nh = "${FR[next]} ${if (next == 1) "heure" else "heures"}"
                when (min) {
                    0    -> cap(hh)
                    15   -> cap("$hh et quart")
                    30   -> cap("$hh et demie")
                    45   -> cap("$nh moins le quart")
                    else -> if (min < 30) cap("$hh ${FR_MIN[min]}") else cap("$nh moins ${FR_MIN[to]}")
                }
            }
            // Polish — hours are feminine ordinals ("godzina" understood)
            AppLanguage.POLISH -> when (min) {
                0    -> "Godzina ${PL[h]}"
                15   -> "Kwadrans po ${PL_LOC[h]}"
                30   -> "Wpół do ${PL_LOC[next]}"
                45   -> "Za kwadrans ${PL[next]}"
                // "za" takes the accusative, which differs only for one: "za jedną minutę".
                else -> if (min < 30) cap("${PL_MIN[min]} ${plUk(min, "minuta", "minuty", "minut", false)} po ${PL_LOC[h]}")
                        else "Za ${if (to == 1) "jedną" else PL_MIN[to]} ${plUk(to, "minutę", "minuty", "minut", false)} ${PL[next]}"
            }
            // Slovak
            AppLanguage.SLOVAK -> when (min) {
                0    -> cap("${SK[h]} ${csSk(h, "hodina", "hodiny", "hodín")}")
                15   -> "Štvrť na ${if (next == 1) "jednu" else SK[next]}"
                30   -> "Pol ${SK_GEN[next]}"
                45   -> "Tri štvrte na ${if (next == 1) "jednu" else SK[next]}"
                else -> if (min < 30) cap("${SK_MIN[min]} ${csSk(min, "minúta", "minúty", "minút")} po ${SK_GEN[h]}")
                        else cap("${SK_MIN[to]} ${csSk(to, "minúta", "minúty", "minút")} pred ${SK_INS[next]}")
            }
            // Ukrainian — minutes past count towards the next hour: "десять хвилин на п'яту"
            AppLanguage.UKRAINIAN -> when (min) {
                0    -> cap("${UK[h]} година")
                15   -> "Чверть на ${UK_ACC[next]}"
                30   -> "Пів на ${UK_ACC[next]}"
                45   -> "За чверть ${UK[next]}"
                // "за" takes the accusative: "одна хвилина" becomes "одну хвилину".
                else -> if (min < 30) cap("${UK_MIN[min]} ${plUk(min, "хвилина", "хвилини", "хвилин", true)} на ${UK_ACC[next]}")
                        else "За ${UK_MIN[to].replace("одна", "одну")} ${plUk(to, "хвилину", "хвилини", "хвилин", true)} ${UK[next]}"
            }
            // The other 17 languages; the digits only if MoreTimeWords ever lacks one.
            else -> MoreTimeWords.say(time, language.code) ?: time.format24h()
        }
    }
}
