/*
 * Turns a ClockTime into a spoken-style phrase for seventeen language codes and returns null for
 * any other code. Each language has hour-word lists built by splitWords with an empty entry at
 * position 0, so hour12 indexes them directly. say branches on the code, then on the minute. Every
 * language except Latvian has fixed idioms for 0, 15, 30 and 45, and other minutes get a numeric
 * form. Many phrases name the coming hour through next, and cap upper-cases the first letter of
 * phrases that begin with a lowercase word.
 */
package com.m11m.hodiny.model

import java.util.Locale

/**
 * Phrase assembly (time → words) in BG, HR, IT, DA, HU, RO, EL, ET, FI, GA, LV, LT, MT, PT, SV, NL, SL.
 * Returns null for unsupported language codes.
 *
 * Hours are indices 1…12 in per-language arrays (index 0 = empty placeholder so hour12
 * indexes directly).
 */
internal object MoreTimeWords {

    // Word arrays indexed 1…12 (index 0 = empty placeholder)
    private val IT = splitWords("l'una,le due,le tre,le quattro,le cinque,le sei,le sette,le otto,le nove,le dieci,le undici,le dodici")
    /**
     * HU is used after the quarter words Negyed, Fél and Háromnegyed, while HU_ATTR goes before
     * "óra". The two lists differ only at 2 and 12.
     */
    private val HU = splitWords("egy,kettő,három,négy,öt,hat,hét,nyolc,kilenc,tíz,tizenegy,tizenkettő")
    private val HU_ATTR = splitWords("egy,két,három,négy,öt,hat,hét,nyolc,kilenc,tíz,tizenegy,tizenkét")
    private val RO = splitWords("unu,două,trei,patru,cinci,șase,șapte,opt,nouă,zece,unsprezece,douăsprezece")
    private val PT = splitWords("uma,duas,três,quatro,cinco,seis,sete,oito,nove,dez,onze,doze")
    private val SV = splitWords("ett,två,tre,fyra,fem,sex,sju,åtta,nio,tio,elva,tolv")
    private val NL = splitWords("een,twee,drie,vier,vijf,zes,zeven,acht,negen,tien,elf,twaalf")
    private val EL = splitWords("μία,δύο,τρεις,τέσσερις,πέντε,έξι,επτά,οκτώ,εννέα,δέκα,έντεκα,δώδεκα")
    private val BG = splitWords("един,два,три,четири,пет,шест,седем,осем,девет,десет,единадесет,дванадесет")
    private val HR = splitWords("jedan,dva,tri,četiri,pet,šest,sedam,osam,devet,deset,jedanaest,dvanaest")
    private val DA = splitWords("et,to,tre,fire,fem,seks,syv,otte,ni,ti,elleve,tolv")
    private val ET = splitWords("üks,kaks,kolm,neli,viis,kuus,seitse,kaheksa,üheksa,kümme,üksteist,kaksteist")

    private val FI = splitWords("yksi,kaksi,kolme,neljä,viisi,kuusi,seitsemän,kahdeksan,yhdeksän,kymmenen,yksitoista,kaksitoista")

    private val GA = splitWords("a haon,a dó,a trí,a ceathair,a cúig,a sé,a seacht,a hocht,a naoi,a deich,a haon déag,a dó dhéag")
    private val LV = splitWords("viens,divi,trīs,četri,pieci,seši,septiņi,astoņi,deviņi,desmit,vienpadsmit,divpadsmit")
    /**
     * LT_NOM goes with "valanda" and "Be ketvirčio", and LT_GEN goes after "po" and "Pusė".
     */
    private val LT_NOM = splitWords("pirma,antra,trečia,ketvirta,penkta,šešta,septinta,aštunta,devinta,dešimta,vienuolikta,dvylikta")
    private val LT_GEN = splitWords("pirmos,antros,trečios,ketvirtos,penktos,šeštos,septintos,aštuntos,devintos,dešimtos,vienuoliktos,dvyliktos")
    private val MT = splitWords("is-siegħa,is-sagħtejn,it-tlieta,l-erbgħa,il-ħamsa,is-sitta,is-sebgħa,it-tmienja,id-disgħa,l-għaxra,il-ħdax,it-tnax")
    private val SL = splitWords("ena,dve,tri,štiri,pet,šest,sedem,osem,devet,deset,enajst,dvanajst")
    // Slovenian genitive forms (used after "do" and "Pol")
    private val SL_GEN = splitWords("enih,dveh,treh,štirih,petih,šestih,sedmih,osmih,devetih,desetih,enajstih,dvanajstih")

    // Helper to split comma strings and ensure index 0 is empty
    private fun splitWords(list: String): List<String> {
        // Prepending "" shifts every word up one place. For example, splitWords("a,b") gives ["",
        // "a", "b"], so twelve words yield thirteen entries with the word for 1 at index 1.
        return listOf("") + list.split(",")
    }

    // Capitalize first letter.
    private fun cap(s: String): String {
        // Locale.ROOT makes the upper-casing independent of the device locale, and only the first
        // character changes. For example, "l'una in punto" becomes "L'una in punto", and an empty
        // string is returned as is.
        return if (s.isEmpty()) s else s[0].toString().uppercase(Locale.ROOT) + s.substring(1)
    }

    fun say(time: ClockTime, code: String): String? {
        val h = time.hour12
        // Wraps past twelve, so h=12 gives 1 and h=3 gives 4. It is used wherever a phrase counts
        // toward the coming hour.
        val next = if (h == 12) 1 else h + 1
        val min = time.minutes

        return when (code) {
            // Bulgarian
            "bg" -> when (min) {
                // Before the half hour, minutes count up from h, and after it they count down to
                // next. For example, 3:20 gives "Три и 20" and 3:40 gives "Четири без 20".
                0    -> cap("${BG[h]} часа")
                15   -> cap("${BG[h]} и четвърт")
                30   -> cap("${BG[h]} и половина")
                45   -> cap("${BG[next]} без четвърт")
                else -> if (min < 30) cap("${BG[h]} и $min") else cap("${BG[next]} без ${60 - min}")
            }
            // Croatian
            "hr" -> when (min) {
                // The noun follows the hour: 1 takes "sat", 2–4 take "sata", and 5–12 take "sati".
                // For example, 3:00 gives "Tri sata".
                0    -> cap("${HR[h]} ${if (h == 1) "sat" else if (h <= 4) "sata" else "sati"}")
                15   -> cap("${HR[h]} i četvrt")
                // The half names the next hour, so 2:30 gives "Pola tri".
                30   -> "Pola ${HR[next]}"
                45   -> cap("${HR[next]} manje četvrt")
                else -> cap("${HR[h]} i $min")
            }
            // Italian
            "it" -> when (min) {
                0    -> cap("${IT[h]} in punto")
                15   -> cap("${IT[h]} e un quarto")
                30   -> cap("${IT[h]} e mezza")
                45   -> cap("${IT[next]} meno un quarto")
                else -> cap("${IT[h]} e $min")
            }
            // Danish
            "da" -> when (min) {
                // The noun is singular only for exactly one minute. For example, 2:01 gives "1
                // minut over to", and 2:58 counts down to the next hour as "2 minutter i tre".
                0    -> "Klokken ${DA[h]}"
                15   -> "Kvart over ${DA[h]}"
                30   -> "Halv ${DA[next]}"
                45   -> "Kvart i ${DA[next]}"
                else -> if (min < 30)
                    "$min ${if (min == 1) "minut" else "minutter"} over ${DA[h]}"
                else
                    "${60 - min} ${if (60 - min == 1) "minut" else "minutter"} i ${DA[next]}"
            }
            // Hungarian
            "hu" -> when (min) {
                // The quarter phrases name the next hour. For example, 2:00 gives "Két óra" from
                // HU_ATTR, and 2:15 gives "Negyed három".
                0    -> cap("${HU_ATTR[h]} óra")
                15   -> "Negyed ${HU[next]}"
                30   -> "Fél ${HU[next]}"
                45   -> "Háromnegyed ${HU[next]}"
                else -> cap("${HU_ATTR[h]} óra $min perc")
            }
            // Romanian
            "ro" -> when (min) {
                // The minute noun has three forms: 1 takes "minut", 20 and above take "de minute",
                // and the rest take "minute". For example, 4:25 gives "Patru și 25 de minute" and
                // 4:07 gives "Patru și 7 minute".
                0    -> "Ora ${RO[h]}"
                15   -> cap("${RO[h]} și un sfert")
                30   -> cap("${RO[h]} și jumătate")
                45   -> cap("${RO[next]} fără un sfert")
                else -> cap("${RO[h]} și $min ${if (min == 1) "minut" else if (min >= 20) "de minute" else "minute"}")
            }
            // Greek
            "el" -> when (min) {
                // This uses the same split as Bulgarian: up to 29 past h, then counting down to
                // next with "παρά".
                0    -> cap("${EL[h]} η ώρα")
                15   -> cap("${EL[h]} και τέταρτο")
                30   -> cap("${EL[h]} και μισή")
                45   -> cap("${EL[next]} παρά τέταρτο")
                else -> if (min < 30) cap("${EL[h]} και $min") else cap("${EL[next]} παρά ${60 - min}")
            }
            // Estonian
            "et" -> when (min) {
                // The quarter, half and three-quarter forms all name the next hour, so 5:15 gives
                // "Veerand kuus".
                0    -> "Kell ${ET[h]}"
                15   -> "Veerand ${ET[next]}"
                30   -> "Pool ${ET[next]}"
                45   -> "Kolmveerand ${ET[next]}"
                else -> "Kell ${ET[h]} ja $min ${if (min == 1) "minut" else "minutit"}"
            }
            // Finnish
            "fi" -> when (min) {
                // The half names the next hour, so 7:30 gives "Puoli kahdeksan". Minutes after the
                // half count down, so 7:50 gives "10 minuuttia vaille kahdeksan".
                0    -> "Kello ${FI[h]}"
                15   -> "Varttia yli ${FI[h]}"
                30   -> "Puoli ${FI[next]}"
                45   -> "Varttia vaille ${FI[next]}"
                else -> if (min < 30) "$min ${if (min == 1) "minuutti" else "minuuttia"} yli ${FI[h]}"
                        else "${60 - min} ${if (60 - min == 1) "minuutti" else "minuuttia"} vaille ${FI[next]}"
            }
            // Irish
            "ga" -> when (min) {
                // The GA words already carry the leading "a" particle, so cap turns 3:00 into "A
                // trí a chlog". "nóiméad" keeps one form for every count.
                0    -> cap("${GA[h]} a chlog")
                15   -> "Ceathrú tar éis ${GA[h]}"
                30   -> "Leathuair tar éis ${GA[h]}"
                45   -> "Ceathrú chun ${GA[next]}"
                else -> if (min < 30) "$min nóiméad tar éis ${GA[h]}" else "${60 - min} nóiméad chun ${GA[next]}"
            }
            // Latvian
            "lv" -> when (min) {
                // There is no 15 branch, so a quarter past falls to the numeric form, as in "Trīs
                // un 15 minūtes". "Pus" is joined without a space, so 2:30 gives "Pustrīs". The
                // noun is singular when the minute ends in 1, except for 11.
                0    -> "Pulkstenis ${LV[h]}"
                30   -> "Pus${LV[next]}"
                45   -> "Bez ceturkšņa ${LV[next]}"
                else -> cap("${LV[h]} un $min ${if (min % 10 == 1 && min != 11) "minūte" else "minūtes"}")
            }
            // Lithuanian
            "lt" -> when (min) {
                0    -> cap("${LT_NOM[h]} valanda")
                15   -> "Ketvirtis po ${LT_GEN[h]}"
                30   -> "Pusė ${LT_GEN[next]}"
                45   -> "Be ketvirčio ${LT_NOM[next]}"
                else -> {
                    // Because min stays below 60, min % 100 equals min. Values 11–19 and those
                    // ending in 0 take "minučių", values ending in 1 take "minutė", and values
                    // ending in 2–9 take "minutės". For example, 3:22 gives "22 minutės po
                    // trečios". Every non-quarter minute counts past h.
                    val mw = if (min % 100 in 11..19) "minučių"
                             else if (min % 10 == 1) "minutė" else if (min % 10 >= 2) "minutės" else "minučių"
                    "$min $mw po ${LT_GEN[h]}"
                }
            }
            // Maltese
            "mt" -> when (min) {
                // This follows the Bulgarian split, counting down to next with "nieqes" after the
                // half.
                0    -> cap("${MT[h]} preċiż")
                15   -> cap("${MT[h]} u kwart")
                30   -> cap("${MT[h]} u nofs")
                45   -> cap("${MT[next]} nieqes kwart")
                else -> if (min < 30) cap("${MT[h]} u $min") else cap("${MT[next]} nieqes ${60 - min}")
            }
            // Portuguese
            "pt" -> when (min) {
                // One o'clock is singular. At 45, an upcoming one uses "a uma" (12:45), and other
                // hours use "as", so 2:45 gives "Um quarto para as três".
                0    -> if (h == 1) "Uma hora" else cap("${PT[h]} horas")
                15   -> cap("${PT[h]} e um quarto")
                30   -> cap("${PT[h]} e meia")
                45   -> "Um quarto para ${if (next == 1) "a uma" else "as ${PT[next]}"}"
                else -> cap("${PT[h]} e $min")
            }
            // Slovenian — uses genitive forms after "do"
            "sl" -> when (min) {
                // SL_GEN follows "Pol" and "do". For example, 3:30 gives "Pol štirih" and 3:40
                // gives "20 minut do štirih".
                0    -> "Ura je ${SL[h]}"
                15   -> "Četrt čez ${SL[h]}"
                30   -> "Pol ${SL_GEN[next]}"
                45   -> "Tri četrt na ${SL[next]}"
                else -> if (min < 30) "$min minut čez ${SL[h]}" else "${60 - min} minut do ${SL_GEN[next]}"
            }
            // Swedish
            "sv" -> when (min) {
                // After the half, minutes count down to next, so 8:40 gives "20 i nio".
                0    -> "Klockan ${SV[h]}"
                15   -> "Kvart över ${SV[h]}"
                30   -> "Halv ${SV[next]}"
                45   -> "Kvart i ${SV[next]}"
                else -> if (min < 30) "$min över ${SV[h]}" else "${60 - min} i ${SV[next]}"
            }
            // Dutch
            "nl" -> when (min) {
                // The minutes fall into four bands: under 15 past h, 16–29 before half next, 31–44
                // past half next, and 46–59 before next. For example, 4:20 gives "10 voor half
                // vijf" and 4:35 gives "5 over half vijf".
                0    -> cap("${NL[h]} uur")
                15   -> "Kwart over ${NL[h]}"
                30   -> "Half ${NL[next]}"
                45   -> "Kwart voor ${NL[next]}"
                else -> if (min < 15) "$min over ${NL[h]}"
                        else if (min < 30) "${30 - min} voor half ${NL[next]}"
                        else if (min < 45) "${min - 30} over half ${NL[next]}"
                        else "${60 - min} voor ${NL[next]}"
            }
            else -> null
        }
    }
}
