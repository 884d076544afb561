/*
 * Quiz difficulty levels, each paired with a minuteInterval of 60, 30, 15, 5 or 1 minutes. label
 * and description return Czech or English display text chosen by the isCzech flag.
 */
package com.m11m.hodiny.model

enum class QuizDifficulty(val minuteInterval: Int) {
    FULL_HOURS(60),
    HALF_HOURS(30),
    QUARTER_HOURS(15),
    FIVE_MINUTES(5),
    EXACT_MINUTES(1);

    /**
     * Both when expressions cover every constant with no else branch, so adding a level requires a
     * new branch here and in description, or the code will not compile.
     */
    fun label(isCzech: Boolean): String = when (this) {
        FULL_HOURS -> if (isCzech) "Celé hodiny" else "Full Hours"
        HALF_HOURS -> if (isCzech) "Půlhodiny" else "Half-Hours"
        QUARTER_HOURS -> if (isCzech) "Čtvrthodiny" else "Quarter-Hours"
        FIVE_MINUTES -> if (isCzech) "5min intervaly" else "5-Min Intervals"
        EXACT_MINUTES -> if (isCzech) "Přesné minuty" else "Exact Minutes"
    }

    fun description(isCzech: Boolean): String = when (this) {
        FULL_HOURS -> if (isCzech) "Čas na celé hodiny (např. 3:00)" else "Times on the hour (e.g. 3:00)"
        HALF_HOURS -> if (isCzech) "Čas na půl hodiny (např. 4:30)" else "Half-hour times (e.g. 4:30)"
        QUARTER_HOURS -> if (isCzech) "Čas po 15 minutách (např. 2:15)" else "Quarter-hour times (e.g. 2:15)"
        FIVE_MINUTES -> if (isCzech) "Čas po 5 minutách (např. 6:25)" else "Times in 5-min steps (e.g. 6:25)"
        EXACT_MINUTES -> if (isCzech) "Čas na jakoukoliv minutu (např. 7:42)" else "Times to exact minute (e.g. 7:42)"
    }
}
