/*
 * Holds the state of a clock-reading quiz and applies each user action to it, exposing the result
 * as a single StateFlow that the screen observes. Every question change goes through
 * QuizQuestion.generate and also resets the private continuousMinutes counter, so that minute-hand
 * drags start from the new question's time. Input methods (drag, tap, option selection) do nothing
 * once the answer is checked or the demo limit is reached. checkAnswer grades the current
 * question, updates score, streak and stars, and writes a feedback message in Czech or English.
 */
package com.m11m.hodiny.ui.quiz

import androidx.lifecycle.ViewModel
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ChallengeType
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.model.QuizQuestion
import com.m11m.hodiny.model.SsoAuthState
import com.m11m.hodiny.model.TimeFormatter
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QuizViewModel : ViewModel() {

    /**
     * The first question is generated at FULL_HOURS using generate's default challenge type. Its
     * initialUserTime seeds both the state and continuousMinutes.
     */
    private val initialQuestion = QuizQuestion.generate(QuizDifficulty.FULL_HOURS)

    /**
     * The only mutable state holder; every change is a copy applied through update.
     */
    private val _uiState = MutableStateFlow(
        QuizUiState(
            currentQuestion = initialQuestion,
            userSetTime = initialQuestion.initialUserTime
        )
    )
    val uiState: StateFlow<QuizUiState> = _uiState.asStateFlow()

    // Track continuous (un-snapped) minutes for smooth hand dragging
    private var continuousMinutes: Double = initialQuestion.initialUserTime.totalMinutes.toDouble()

    /**
     * A new question is generated only when the difficulty actually changes. The answer fields are
     * reset, but score, streak and counters carry over.
     */
    fun setDifficulty(difficulty: QuizDifficulty) {
        if (_uiState.value.difficulty != difficulty) {
            val nextQuestion = QuizQuestion.generate(difficulty, _uiState.value.selectedChallengeType)
            continuousMinutes = nextQuestion.initialUserTime.totalMinutes.toDouble()
            _uiState.update { currentState ->
                currentState.copy(
                    difficulty = difficulty,
                    currentQuestion = nextQuestion,
                    userSetTime = nextQuestion.initialUserTime,
                    isAnswerChecked = false,
                    isCorrect = null,
                    feedbackMessage = null,
                    selectedOption = null
                )
            }
        }
    }

    /**
     * A null challengeType is passed straight to generate, just as it is stored in the state. As
     * with difficulty, the session totals are kept.
     */
    fun setChallengeType(challengeType: ChallengeType?) {
        if (_uiState.value.selectedChallengeType != challengeType) {
            val nextQuestion = QuizQuestion.generate(_uiState.value.difficulty, challengeType)
            continuousMinutes = nextQuestion.initialUserTime.totalMinutes.toDouble()
            _uiState.update { currentState ->
                currentState.copy(
                    selectedChallengeType = challengeType,
                    currentQuestion = nextQuestion,
                    userSetTime = nextQuestion.initialUserTime,
                    isAnswerChecked = false,
                    isCorrect = null,
                    feedbackMessage = null,
                    selectedOption = null
                )
            }
        }
    }

    fun generateNextQuestion() {
        val state = _uiState.value
        // In demo mode the limit check comes before a question is generated. For example, with
        // demoMaxRounds 5 and totalAnswered 5, only the flag is set and the current question stays
        // on screen.
        if (state.ssoAuthState.isDemoMode && state.totalAnswered >= state.ssoAuthState.demoMaxRounds) {
            _uiState.update { currentState ->
                currentState.copy(isDemoLimitReached = true)
            }
            return
        }

        val nextQuestion = QuizQuestion.generate(state.difficulty, state.selectedChallengeType)
        continuousMinutes = nextQuestion.initialUserTime.totalMinutes.toDouble()
        _uiState.update { currentState ->
            currentState.copy(
                currentQuestion = nextQuestion,
                userSetTime = nextQuestion.initialUserTime,
                isAnswerChecked = false,
                isCorrect = null,
                feedbackMessage = null,
                selectedOption = null,
                isDemoLimitReached = false
            )
        }
    }

    /**
     * Resyncing continuousMinutes means the next minute-hand drag adds its deltas to this time
     * rather than to an older one.
     */
    fun onUserSetTimeChanged(newTime: ClockTime) {
        if (!_uiState.value.isAnswerChecked && !_uiState.value.isDemoLimitReached) {
            continuousMinutes = newTime.totalMinutes.toDouble()
            _uiState.update { currentState ->
                currentState.copy(userSetTime = newTime)
            }
        }
    }

    /**
     * Called when the minute hand is dragged.
     * [deltaDegrees] — angular change in degrees since the last drag frame.
     * [currentAngleDegrees] — the minute hand angle corresponding to the touch position (0–360).
     *
     * The accumulated position is rounded to the nearest difficulty interval
     * (e.g. 5 min or 15 min) before it is shown.
     */
    fun onMinuteHandDragged(deltaDegrees: Float, currentAngleDegrees: Float) {
        // continuousMinutes itself is neither normalised nor snapped. Small deltas that don't
        // cross a snap boundary therefore still accumulate across frames.
        if (!_uiState.value.isAnswerChecked && !_uiState.value.isDemoLimitReached) {
            // Each minute = 6 degrees on the clock face (360° / 60 min)
            continuousMinutes += (deltaDegrees / 6.0)
            // Normalise to 0–1440 range (full 24-hour day)
            var normalised = continuousMinutes % 1440
            // Kotlin's % keeps the sign of the dividend. For example, 10 minutes dragged back by
            // 90° gives 10 − 15 = −5, and −5 % 1440 = −5, which this line turns into 1435.
            if (normalised < 0) normalised += 1440.0

            // Rounding can reach 1440 (for example, 1439.6), so a second % 1440 wraps it to 0.
            var newMinutes = normalised.roundToInt() % 1440

            // Snap to the nearest multiple of the difficulty's minute interval
            val interval = _uiState.value.difficulty.minuteInterval
            // An interval of 1 needs no snapping, and 60 or more is skipped here.
            if (interval > 1 && interval < 60) {
                val rem = newMinutes % interval
                if (rem != 0) {
                    // Ties round up. With interval 15, 68 has remainder 8 ≥ 7.5 and goes to 75,
                    // while 67 has remainder 7 and goes to 60. 1433 rounds up to 1440, which %
                    // 1440 wraps to 0.
                    newMinutes = if (rem >= interval / 2.0) (newMinutes + (interval - rem)) % 1440
                    else (newMinutes - rem) % 1440
                }
            }

            val newTime = ClockTime.fromTotalMinutes(newMinutes)
            _uiState.update { currentState ->
                currentState.copy(userSetTime = newTime)
            }
        }
    }

    /**
     * Called when the hour hand is dragged.
     */
    fun onHourHandDragged(deltaDegrees: Float, currentAngleDegrees: Float) {
        // Only the absolute touch angle is used here; the delta is not. The minutes and the AM/PM
        // half are kept from the current time.
        if (!_uiState.value.isAnswerChecked && !_uiState.value.isDemoLimitReached) {
            val minutes = _uiState.value.userSetTime.minutes
            val snappedHour12 = ClockTime.hour12FromAngle(currentAngleDegrees)
            val isAm = _uiState.value.userSetTime.isAm
            
            val newTime = ClockTime.from12Hour(snappedHour12, minutes, isAm)
            continuousMinutes = newTime.totalMinutes.toDouble()
            _uiState.update { currentState ->
                currentState.copy(userSetTime = newTime)
            }
        }
    }

    /**
     * User taps directly on clock face position.
     */
    fun onClockTapped(angleDegrees: Float) {
        // The tap replaces only the minute and keeps the current hours value.
        if (!_uiState.value.isAnswerChecked && !_uiState.value.isDemoLimitReached) {
            val snappedMinute = ClockTime.minuteFromAngle(angleDegrees)
            val hours = _uiState.value.userSetTime.hours
            val newTime = ClockTime(hours, snappedMinute)
            continuousMinutes = newTime.totalMinutes.toDouble()
            _uiState.update { currentState ->
                currentState.copy(userSetTime = newTime)
            }
        }
    }

    /**
     * This only records the choice for READ_THE_CLOCK; checkAnswer grades it later.
     */
    fun selectOption(option: ClockTime) {
        if (!_uiState.value.isAnswerChecked && !_uiState.value.isDemoLimitReached) {
            _uiState.update { state ->
                state.copy(selectedOption = option)
            }
        }
    }

    fun checkAnswer() {
        val state = _uiState.value
        // Repeated checks are ignored, so one question can't be scored twice.
        if (state.isAnswerChecked || state.isDemoLimitReached) return

        // This repeats the demo gate from generateNextQuestion, in case a check is triggered after
        // the limit without a new question.
        if (state.ssoAuthState.isDemoMode && state.totalAnswered >= state.ssoAuthState.demoMaxRounds) {
            _uiState.update { it.copy(isDemoLimitReached = true) }
            return
        }

        val question = state.currentQuestion
        val lang = state.currentLanguage
        val isCzech = state.isCzechLanguage

        // The when is used as an expression with no else branch, so these two branches must cover
        // every ChallengeType.
        val isCorrect = when (question.challengeType) {
            ChallengeType.SET_THE_CLOCK -> {
                val userTime = state.userSetTime
                val targetTime = question.targetTime
                
                // Hour must match on the 12-hour dial
                val hourMatch = userTime.hour12 == targetTime.hour12
                // For EXACT_MINUTES, allow 1 minute of imprecision (also across the hour)
                val userMinutes = userTime.minutes
                val targetMinutes = targetTime.minutes
                // Minutes on the 12-hour dial: 2:59 vs 3:00 gives 1, and 12:59 vs 1:00 gives 719,
                // which is one minute the other way round.
                val diff = abs((userTime.hour12 * 60 + userMinutes) - (targetTime.hour12 * 60 + targetMinutes))
                // Example for EXACT_MINUTES: the user sets 3:01 against a target of 3:00, so diff
                // is 1 and the answer counts as correct even if hours differ across the hour
                // boundary.
                val minuteMatch = if (question.difficulty == QuizDifficulty.EXACT_MINUTES) {
                    (diff <= 1 || diff >= 719)
                } else {
                    // Other difficulties need an exact minute match as well as a matching hour12.
                    // AM/PM is never compared.
                    userMinutes == targetMinutes
                }
                // The dial difference already covers the hour for EXACT_MINUTES.
                (hourMatch || question.difficulty == QuizDifficulty.EXACT_MINUTES) && minuteMatch
            }
            // No selection counts as wrong. Only hour12 and minutes are compared.
            ChallengeType.READ_THE_CLOCK -> {
                val selected = state.selectedOption
                selected != null && selected.hour12 == question.targetTime.hour12 && selected.minutes == question.targetTime.minutes
            }
        }

        // Calculate points, streaks and scores
        val nextTotal = state.totalAnswered + 1
        // A wrong answer resets the streak to 0, but bestStreak keeps the highest value reached.
        val nextStreak = if (isCorrect) state.streak + 1 else 0
        val nextBestStreak = max(state.bestStreak, nextStreak)
        
        var nextCorrect = state.totalCorrect
        var earnedPoints = 0
        if (isCorrect) {
            nextCorrect += 1
            // Points grow with the streak. A correct answer after a streak of 2 gives nextStreak
            // 3, and 10 + 3 × 2 = 16 points.
            earnedPoints = 10 + (nextStreak * 2)
        }
        
        val nextScore = state.score + earnedPoints
        
        // Award 1 star for every correct answer; streak milestones give no extra star
        var nextStars = state.stars
        if (isCorrect) {
            nextStars += 1
        }

        // The correct time is shown in the user's 12/24-hour format and also as text in the
        // current language.
        val targetTimeString = question.targetTime.format(state.is24Hour)
        val languageText = TimeFormatter.getTextRepresentation(question.targetTime, lang)

        val message = if (isCorrect) {
            // The thresholds are checked from highest to lowest: 5 or more, then 3–4, then the
            // plain message.
            if (nextStreak >= 5) {
                if (isCzech) "🔥 Neuvěřitelné! $nextStreak správně v řadě!"
                else "🔥 Incredible! $nextStreak in a row!"
            } else if (nextStreak >= 3) {
                 if (isCzech) "⭐ Skvělá práce! Jen tak dál!"
                else "⭐ Great job! Keep it up!"
            } else {
                 if (isCzech) "🎉 Výborně! Správná odpověď!"
                else "🎉 Excellent! Correct answer!"
            }
        } else {
            if (isCzech) "💡 Správný čas byl: $targetTimeString ($languageText)"
            else "💡 Correct time was: $targetTimeString ($languageText)"
        }

        // nextTotal is used so the limit takes effect right after the last allowed answer. With
        // demoMaxRounds 3 and totalAnswered 2, nextTotal is 3 and the flag is set now.
        val demoLimitReached = state.ssoAuthState.isDemoMode && nextTotal >= state.ssoAuthState.demoMaxRounds

        _uiState.update { currentState ->
            currentState.copy(
                isAnswerChecked = true,
                isCorrect = isCorrect,
                feedbackMessage = message,
                score = nextScore,
                streak = nextStreak,
                bestStreak = nextBestStreak,
                stars = nextStars,
                totalAnswered = nextTotal,
                totalCorrect = nextCorrect,
                isDemoLimitReached = demoLimitReached
            )
        }
    }

    /**
     * Every score counter and the demo flag are cleared. Difficulty, challenge type, language,
     * time format and auth state are kept.
     */
    fun resetSession() {
        val nextQuestion = QuizQuestion.generate(_uiState.value.difficulty, _uiState.value.selectedChallengeType)
        continuousMinutes = nextQuestion.initialUserTime.totalMinutes.toDouble()
        _uiState.update { currentState ->
            currentState.copy(
                currentQuestion = nextQuestion,
                userSetTime = nextQuestion.initialUserTime,
                isAnswerChecked = false,
                isCorrect = null,
                feedbackMessage = null,
                score = 0,
                streak = 0,
                bestStreak = 0,
                stars = 0,
                totalAnswered = 0,
                totalCorrect = 0,
                selectedOption = null,
                isDemoLimitReached = false
            )
        }
    }

    fun setLanguage(language: AppLanguage) {
        _uiState.update { currentState ->
            currentState.copy(currentLanguage = language)
        }
    }

    fun toggleLanguage() {
        val languages = AppLanguage.entries
        val currentIndex = languages.indexOf(_uiState.value.currentLanguage)
        // This cycles through AppLanguage in declaration order and wraps from the last entry to
        // the first. If the current language isn't found, indexOf returns −1 and this selects the
        // first entry.
        val nextIndex = (currentIndex + 1) % languages.size
        setLanguage(languages[nextIndex])
    }

    fun toggle24HourFormat() {
        _uiState.update { currentState ->
            currentState.copy(is24Hour = !currentState.is24Hour)
        }
    }

    /**
     * The limit flag is recomputed from the new auth state against the current totalAnswered, so
     * leaving demo mode clears it.
     */
    fun setSsoAuthState(authState: SsoAuthState) {
        _uiState.update { currentState ->
            currentState.copy(
                ssoAuthState = authState,
                isDemoLimitReached = authState.isDemoMode && currentState.totalAnswered >= authState.demoMaxRounds
            )
        }
    }
}
