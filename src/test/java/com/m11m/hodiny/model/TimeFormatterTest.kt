/*
 * Checks the spoken-time wording of every AppLanguage from a table of sample "H:MM" times and
 * their expected phrases. Each sample is parsed into a ClockTime and passed to
 * TimeFormatter.getTextRepresentation, and any phrase that differs becomes a labelled message
 * line. The test compares the joined message lines with an empty string, so a single run reports
 * every wrong phrase in every language instead of stopping at the first one.
 */
package com.m11m.hodiny.model

import com.m11m.hodiny.model.AppLanguage.*
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatterTest {

    // "H:MM" to the phrase a speaker would say. The eight TimeFormatter languages are checked
    // fully (full hour, quarter past, half, quarter to at 12:45, minutes past and to); the other
    // 17 once each, since the wording there is MoreTimeWords' own.
    private val cases: Map<AppLanguage, List<Pair<String, String>>> = mapOf(
        CZECH to listOf("4:00" to "Čtyři hodiny", "4:15" to "Čtvrt na pět", "4:30" to "Půl páté", "12:45" to "Tři čtvrtě na jednu", "4:02" to "Dvě minuty po čtvrté", "4:40" to "Za dvacet minut pět"),
        GERMAN to listOf("1:00" to "Ein Uhr", "4:15" to "Viertel nach vier", "4:30" to "Halb fünf", "12:45" to "Viertel vor eins", "4:25" to "Fünf vor halb fünf", "4:47" to "Dreizehn Minuten vor fünf"),
        ENGLISH to listOf("5:00" to "Five o'clock", "4:15" to "Quarter past four", "4:30" to "Half past four", "12:45" to "Quarter to one", "4:10" to "Ten past four", "4:37" to "Twenty-three minutes to five"),
        SPANISH to listOf("1:00" to "La una en punto", "4:15" to "Las cuatro y cuarto", "4:30" to "Las cuatro y media", "12:45" to "La una menos cuarto", "4:20" to "Las cuatro y veinte", "4:50" to "Las cinco menos diez"),
        FRENCH to listOf("1:00" to "Une heure", "4:15" to "Quatre heures et quart", "4:30" to "Quatre heures et demie", "12:45" to "Une heure moins le quart", "4:21" to "Quatre heures vingt et une", "4:40" to "Cinq heures moins vingt"),
        POLISH to listOf("4:00" to "Godzina czwarta", "4:15" to "Kwadrans po czwartej", "4:30" to "Wpół do piątej", "12:45" to "Za kwadrans pierwsza", "4:22" to "Dwadzieścia dwie minuty po czwartej", "4:55" to "Za pięć minut piąta"),
        SLOVAK to listOf("5:00" to "Päť hodín", "4:15" to "Štvrť na päť", "4:30" to "Pol piatej", "12:45" to "Tri štvrte na jednu", "4:10" to "Desať minút po štvrtej", "4:58" to "Dve minúty pred piatou"),
        UKRAINIAN to listOf("4:00" to "Четверта година", "4:15" to "Чверть на п'яту", "4:30" to "Пів на п'яту", "12:45" to "За чверть перша", "4:21" to "Двадцять одна хвилина на п'яту", "4:39" to "За двадцять одну хвилину п'ята"),
        ITALIAN to listOf("4:15" to "Le quattro e un quarto"),
        HUNGARIAN to listOf("3:30" to "Fél négy"),
        ROMANIAN to listOf("4:30" to "Patru și jumătate"),
        PORTUGUESE to listOf("4:00" to "Quatro horas"),
        SWEDISH to listOf("4:30" to "Halv fem"),
        DUTCH to listOf("4:45" to "Kwart voor vijf"),
        GREEK to listOf("4:45" to "Πέντε παρά τέταρτο"),
        BULGARIAN to listOf("4:30" to "Четири и половина"),
        CROATIAN to listOf("4:30" to "Pola pet"),
        DANISH to listOf("4:15" to "Kvart over fire"),
        ESTONIAN to listOf("4:15" to "Veerand viis"),
        FINNISH to listOf("4:30" to "Puoli viisi"),
        IRISH to listOf("4:00" to "A ceathair a chlog"),
        LATVIAN to listOf("4:30" to "Puspieci"),
        LITHUANIAN to listOf("4:30" to "Pusė penktos"),
        MALTESE to listOf("4:15" to "L-erbgħa u kwart"),
        SLOVENIAN to listOf("4:30" to "Pol petih"),
    )

    @Test
    fun everyLanguageSaysTheTime() {
        // The map's keys must equal the full set of enum entries, so adding a language without
        // samples fails here. mapOf keeps only the last value for a repeated key, so a duplicated
        // language would silently drop its earlier samples.
        assertEquals(AppLanguage.entries.toSet(), cases.keys)
        // For a matching row, mapNotNull yields null, so wrong holds only the failure lines, each
        // tagged with the language code and the sample time.
        val wrong = cases.flatMap { (lang, rows) ->
            rows.mapNotNull { (hm, expected) ->
                val (h, m) = hm.split(":").map(String::toInt)
                // The hour is passed as written, so 12:45 checks that the next hour after 12 is
                // spoken as one, as in "Quarter to one".
                val said = TimeFormatter.getTextRepresentation(ClockTime(h, m), lang)
                if (said == expected) null else "${lang.code} $hm: expected \"$expected\", got \"$said\""
            }
        }
        // Comparing against the empty string, rather than asserting the list is empty, puts every
        // mismatch line into JUnit's expected/actual failure message.
        assertEquals("", wrong.joinToString("\n"))
    }
}
