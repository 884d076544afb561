/*
 * Builds one clock quiz question: a random target time on the grid for the difficulty, a different
 * starting time for the clock the user turns, and four distinct answer options that include the
 * target. generate calls the three private helpers in a fixed order, and they all share one
 * Random, so a seeded Random gives the same question again. Two times count as the same when their
 * hour12 and minutes match.
 */
package com.m11m.hodiny.model

import kotlin.random.Random

/**
 * Reprezentuje jednu otázku kvízu.
 */
data class QuizQuestion(
    val targetTime: ClockTime,
    val initialUserTime: ClockTime,
    val options: List<ClockTime>,
    val challengeType: ChallengeType,
    val difficulty: QuizDifficulty
) {
    companion object {
        /**
         * Generuje novou otázku na základě vybrané úrovně obtížnosti; bez zadaného typu se typ zvolí náhodně.
         */
        fun generate(difficulty: QuizDifficulty, challengeType: ChallengeType? = null, random: Random = Random.Default): QuizQuestion {
            // Only when challengeType is null, a coin flip picks the type. That flip uses one
            // value from random before any time is drawn.
            val type = challengeType ?: if (random.nextBoolean()) ChallengeType.SET_THE_CLOCK else ChallengeType.READ_THE_CLOCK

            // 1. Vygenerovat cílový čas na základě aktuální úrovně obtížnosti
            val targetTime = generateTimeForDifficulty(difficulty, random)

            // 2. Vygenerovat náhodný počáteční čas uživatele
            val initialUserTime = generateInitialUserTime(targetTime, difficulty, random)

            // 3. Vygenerovat možnosti odpovědí
            val options = generateOptions(targetTime, difficulty, random)

            return QuizQuestion(
                targetTime = targetTime,
                initialUserTime = initialUserTime,
                options = options,
                challengeType = type,
                difficulty = difficulty
            )
        }

        private fun generateTimeForDifficulty(difficulty: QuizDifficulty, random: Random): ClockTime {
            // nextInt's upper bound is exclusive, so hours run 1..12. Minutes come from the
            // difficulty's grid; for example, FIVE_MINUTES picks one of 0, 5, …, 55.
            val hour = random.nextInt(1, 13)
            val minutes = when (difficulty) {
                QuizDifficulty.FULL_HOURS -> 0
                QuizDifficulty.HALF_HOURS -> if (random.nextBoolean()) 0 else 30
                QuizDifficulty.QUARTER_HOURS -> listOf(0, 15, 30, 45).random(random)
                QuizDifficulty.FIVE_MINUTES -> (0..11).map { it * 5 }.random(random)
                QuizDifficulty.EXACT_MINUTES -> random.nextInt(0, 60)
            }
            return ClockTime(hour, minutes)
        }

        private fun generateInitialUserTime(targetTime: ClockTime, difficulty: QuizDifficulty, random: Random): ClockTime {
            var attempt = 0
            // Makes up to 20 draws from the same grid and returns the first one that differs from
            // the target. If all 20 match, the fallback moves to the next hour on the dial and
            // keeps the minutes. For example, a target of 12:45 gives 12 % 12 + 1 = 1, so 1:45.
            while (attempt < 20) {
                attempt++
                val hour = random.nextInt(1, 13)
                val minutes = when (difficulty) {
                    QuizDifficulty.FULL_HOURS -> 0
                    QuizDifficulty.HALF_HOURS -> listOf(0, 30).random(random)
                    QuizDifficulty.QUARTER_HOURS -> listOf(0, 15, 30, 45).random(random)
                    QuizDifficulty.FIVE_MINUTES -> (0..11).map { it * 5 }.random(random)
                    QuizDifficulty.EXACT_MINUTES -> random.nextInt(0, 60)
                }
                val candidate = ClockTime(hour, minutes)
                if (candidate.hour12 != targetTime.hour12 || candidate.minutes != targetTime.minutes) {
                    return candidate
                }
            }
            // Fallback
            return ClockTime((targetTime.hour12 % 12) + 1, targetTime.minutes)
        }

        private fun generateOptions(targetTime: ClockTime, difficulty: QuizDifficulty, random: Random): List<ClockTime> {
            val optionsSet = mutableSetOf<ClockTime>()
            
            // Správná odpověď
            optionsSet.add(targetTime)
            
            var attempts = 0
            // The 50-attempt cap bounds the loop even when duplicates keep being drawn. Each
            // attempt picks one of four distractor kinds, and kind 3 falls to the random-time
            // branch.
            while (optionsSet.size < 4 && attempts < 50) {
                attempts++
                val distractorType = random.nextInt(0, 4)
                val distractor = when (distractorType) {
                    0 -> {
                        // Čísla na hodinách plus nebo minus jedna až dvě
                        val hourOffset = listOf(-2, -1, 1, 2).random(random)
                        // Wraps the hour on the 1..12 dial. For example, hour 1 with offset -2
                        // gives (1 - 1 - 2).mod(12) + 1 = 11.
                        val newHour = ((targetTime.hour12 - 1 + hourOffset).mod(12)) + 1
                        ClockTime(newHour, targetTime.minutes)
                    }
                    1 -> {
                        // Čas posunutý o krok podle obtížnosti
                        val step = when (difficulty) {
                            QuizDifficulty.FULL_HOURS -> 60
                            QuizDifficulty.HALF_HOURS -> 30
                            QuizDifficulty.QUARTER_HOURS -> 15
                            QuizDifficulty.FIVE_MINUTES -> 5
                            QuizDifficulty.EXACT_MINUTES -> listOf(-10, -5, -1, 1, 5, 10).random(random)
                        }
                        // With a step of 60 (FULL_HOURS), the hour moves by one so the minutes
                        // stay 0. Any other step shifts totalMinutes and wraps it modulo 720
                        // minutes (12 hours).
                        if (step == 60) {
                            val randomHourOffset = listOf(-1, 1).random(random)
                            val newHour = (((targetTime.hour12 - 1 + randomHourOffset).mod(12)) + 1)
                            ClockTime(newHour, targetTime.minutes)
                        } else {
                            val randomStep = listOf(-step, step).random(random)
                            ClockTime.fromTotalMinutes((targetTime.totalMinutes + randomStep).mod(720))
                        }
                    }
                    2 -> {
                        // Prohozené hodiny a minuty
                        if (targetTime.minutes in 1..12) {
                            ClockTime(targetTime.minutes, (targetTime.hour12 * 5) % 60)
                        } else {
                            val randomHourOffset = listOf(-3, 3).random(random)
                            val newHour = ((targetTime.hour12 - 1 + randomHourOffset).mod(12)) + 1
                            ClockTime(newHour, targetTime.minutes)
                        }
                    }
                    else -> {
                        // Náhodný čas ve správném rozsahu
                        generateTimeForDifficulty(difficulty, random)
                    }
                }

                // Aby se mezi možnostmi neopakoval stejný čas
                val isDup = optionsSet.any { it.hour12 == distractor.hour12 && it.minutes == distractor.minutes }
                if (!isDup) {
                    optionsSet.add(distractor)
                }
            }

            // Záložní výplň, kdyby pokusy nevygenerovaly dost možností
            var idx = 1
            // Fills the remaining slots with hours 2, 3, 4, … at the target's minutes, skipping
            // any already present. At most three slots are missing and there are twelve hours, so
            // the loop ends.
            while (optionsSet.size < 4) {
                val fallback = ClockTime(idx % 12 + 1, targetTime.minutes)
                if (!optionsSet.any { it.hour12 == fallback.hour12 && it.minutes == fallback.minutes }) {
                    optionsSet.add(fallback)
                }
                idx++
            }

            // The target was added first, so shuffling is what places the correct answer at a
            // random position.
            return optionsSet.toList().shuffled(random)
        }
    }
}
