/*
 * Names the two challenge kinds and gives each one's title and prompt in Czech or English.
 */
package com.m11m.hodiny.model

enum class ChallengeType {
    SET_THE_CLOCK,
    READ_THE_CLOCK;

    /**
     * Both methods take a flag rather than an AppLanguage, so every non-Czech language gets the
     * English text.
     */
    fun label(isCzech: Boolean): String = when (this) {
        SET_THE_CLOCK -> if (isCzech) "Nastav hodiny" else "Set the Clock"
        READ_THE_CLOCK -> if (isCzech) "Přečti hodiny" else "Read the Clock"
    }

    fun promptText(isCzech: Boolean): String = when (this) {
        SET_THE_CLOCK -> if (isCzech) "Nastav ručičky hodin na zadaný čas:" else "Set clock hands to the target time:"
        READ_THE_CLOCK -> if (isCzech) "Kolik hodin ukazují ručičky?" else "What time is shown on the clock?"
    }
}
