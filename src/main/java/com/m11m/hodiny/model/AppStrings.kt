/*
 * Supplies each piece of user-facing text for the clock-learning screens in eight languages, with
 * one function per text that takes an AppLanguage. Each function first asks MoreStrings.get for an
 * override under a key string that matches the function's own name. It returns that result
 * whenever it is non-null, even if it is empty. Only a null result falls through to the built-in
 * when table, where each branch matches one language constant and any value not named there yields
 * an empty string. The object keeps no state, so calls can come in any order, and only loggedInAs
 * takes a second argument that is inserted into the text.
 */
package com.m11m.hodiny.model

/**
 * A Kotlin object has a single shared instance, so callers write AppStrings.quizTab(language)
 * directly, with no construction or setup step.
 */
object AppStrings {
    
    /**
     * Czech and Slovak fall back to the same word here, and the English fallback is identical to
     * learnTitle's English text. Two screens showing both would repeat it unless an override is
     * supplied for one of the two keys.
     */
    fun appTitle(language: AppLanguage) = MoreStrings.get(language, "appTitle") ?: when (language) {
        AppLanguage.CZECH -> "Hodiny"
        AppLanguage.SLOVAK -> "Hodiny"
        AppLanguage.GERMAN -> "Uhrzeit"
        AppLanguage.ENGLISH -> "Clock Learning"
        AppLanguage.SPANISH -> "El Reloj"
        AppLanguage.FRENCH -> "L'Horloge"
        AppLanguage.POLISH -> "Zegar"
        AppLanguage.UKRAINIAN -> "Годинник"
        else -> ""
    }

    // Tabs
    fun learnTab(language: AppLanguage) = MoreStrings.get(language, "learnTab") ?: when (language) {
        // Branch order varies between functions, for example Slovak is second in appTitle but
        // comes after Polish here. Each branch compares against a single constant, so the order
        // never changes which text is returned.
        AppLanguage.CZECH -> "Výuka"
        AppLanguage.GERMAN -> "Lernen"
        AppLanguage.ENGLISH -> "Learn"
        AppLanguage.SPANISH -> "Aprender"
        AppLanguage.FRENCH -> "Apprendre"
        AppLanguage.POLISH -> "Nauka"
        AppLanguage.SLOVAK -> "Výučba"
        AppLanguage.UKRAINIAN -> "Навчання"
        else -> ""
    }

    /**
     * The key is a string literal that is matched to the function name by hand. A misspelled key
     * compiles fine, but the override it was meant for would then never be found and the fallback
     * would always show.
     */
    fun quizTab(language: AppLanguage) = MoreStrings.get(language, "quizTab") ?: when (language) {
        AppLanguage.CZECH -> "Procvičování"
        AppLanguage.GERMAN -> "Üben"
        AppLanguage.ENGLISH -> "Quiz"
        AppLanguage.SPANISH -> "Práctica"
        AppLanguage.FRENCH -> "Exercices"
        AppLanguage.POLISH -> "Ćwiczenia"
        AppLanguage.SLOVAK -> "Procvičovanie"
        AppLanguage.UKRAINIAN -> "Практика"
        else -> ""
    }

    // Learn Mode
    fun learnTitle(language: AppLanguage) = MoreStrings.get(language, "learnTitle") ?: when (language) {
        // For a language that has an override under this key, these literals are never read.
        // Editing a branch alone may therefore change nothing on screen.
        AppLanguage.CZECH -> "Výuka Hodin"
        AppLanguage.GERMAN -> "Uhrzeit lernen"
        AppLanguage.ENGLISH -> "Clock Learning"
        AppLanguage.SPANISH -> "Aprender el Reloj"
        AppLanguage.FRENCH -> "Apprendre l'Heure"
        AppLanguage.POLISH -> "Nauka Zegara"
        AppLanguage.SLOVAK -> "Výučba Hodín"
        AppLanguage.UKRAINIAN -> "Навчання Годинника"
        else -> ""
    }

    /**
     * Because of the else branch, adding a new AppLanguage constant compiles without touching any
     * table in this object. The new language then gets empty text from every function unless
     * MoreStrings supplies it.
     */
    fun quickPresets(language: AppLanguage) = MoreStrings.get(language, "quickPresets") ?: when (language) {
        AppLanguage.CZECH -> "Rychlé předvolby"
        AppLanguage.GERMAN -> "Schnellauswahl"
        AppLanguage.ENGLISH -> "Quick Presets"
        AppLanguage.SPANISH -> "Ajustes rápidos"
        AppLanguage.FRENCH -> "Préréglages rapides"
        AppLanguage.POLISH -> "Szybki wybór"
        AppLanguage.SLOVAK -> "Rýchle predvoľby"
        AppLanguage.UKRAINIAN -> "Швидкі пресети"
        else -> ""
    }

    fun adjustTime(language: AppLanguage) = MoreStrings.get(language, "adjustTime") ?: when (language) {
        AppLanguage.CZECH -> "Úprava času"
        AppLanguage.GERMAN -> "Zeit anpassen"
        AppLanguage.ENGLISH -> "Adjust Time"
        AppLanguage.SPANISH -> "Ajustar tiempo"
        AppLanguage.FRENCH -> "Régler l'heure"
        AppLanguage.POLISH -> "Dostosuj czas"
        AppLanguage.UKRAINIAN -> "Налаштувати час"
        AppLanguage.SLOVAK -> "Úprava času"
        else -> ""
    }

    /**
     * The trailing colon is part of every fallback string, and of minutes as well. A label built
     * from this text should not add another colon, and an override for this key needs to carry its
     * own colon if one is wanted.
     */
    fun hours(language: AppLanguage) = MoreStrings.get(language, "hours") ?: when (language) {
        AppLanguage.CZECH -> "Hodiny:"
        AppLanguage.GERMAN -> "Stunden:"
        AppLanguage.ENGLISH -> "Hours:"
        AppLanguage.SPANISH -> "Horas:"
        AppLanguage.FRENCH -> "Heures:"
        AppLanguage.POLISH -> "Godziny:"
        AppLanguage.UKRAINIAN -> "Години:"
        AppLanguage.SLOVAK -> "Hodiny:"
        else -> ""
    }

    fun minutes(language: AppLanguage) = MoreStrings.get(language, "minutes") ?: when (language) {
        AppLanguage.CZECH -> "Minuty:"
        AppLanguage.GERMAN -> "Minuten:"
        AppLanguage.ENGLISH -> "Minutes:"
        AppLanguage.SPANISH -> "Minutos:"
        AppLanguage.FRENCH -> "Minutes:"
        AppLanguage.POLISH -> "Minuty:"
        AppLanguage.SLOVAK -> "Minúty:"
        AppLanguage.UKRAINIAN -> "Хвилини:"
        else -> ""
    }

    /**
     * The word is returned alone, with no time value attached. Czech and Slovak share the same
     * text, so a change to one of those branches does not carry over to the other.
     */
    fun random(language: AppLanguage) = MoreStrings.get(language, "random") ?: when (language) {
        AppLanguage.CZECH -> "Náhodný"
        AppLanguage.GERMAN -> "Zufall"
        AppLanguage.ENGLISH -> "Random"
        AppLanguage.SPANISH -> "Aleatorio"
        AppLanguage.FRENCH -> "Aléatoire"
        AppLanguage.POLISH -> "Losowy"
        AppLanguage.UKRAINIAN -> "Випадковий"
        AppLanguage.SLOVAK -> "Náhodný"
        else -> ""
    }

    fun now(language: AppLanguage) = MoreStrings.get(language, "now") ?: when (language) {
        AppLanguage.CZECH -> "Nyní"
        AppLanguage.GERMAN -> "Jetzt"
        AppLanguage.ENGLISH -> "Now"
        AppLanguage.SPANISH -> "Ahora"
        AppLanguage.FRENCH -> "Maintenant"
        AppLanguage.POLISH -> "Teraz"
        AppLanguage.UKRAINIAN -> "Зараз"
        AppLanguage.SLOVAK -> "Teraz"
        else -> ""
    }

    // Quiz
    fun difficultyFullHours(language: AppLanguage) = MoreStrings.get(language, "difficultyFullHours") ?: when (language) {
        // The five difficulty labels, running from full hours to exact minutes, are separate
        // functions with separate keys. No list in this object ties them together, so adding a
        // level means a new function and a new override key.
        AppLanguage.CZECH -> "Celé hodiny"
        AppLanguage.GERMAN -> "Volle Stunden"
        AppLanguage.ENGLISH -> "Full Hours"
        AppLanguage.SPANISH -> "Horas en punto"
        AppLanguage.FRENCH -> "Heures piles"
        AppLanguage.POLISH -> "Pełne godziny"
        AppLanguage.UKRAINIAN -> "Цілі години"
        AppLanguage.SLOVAK -> "Celé hodiny"
        else -> ""
    }

    fun difficultyHalfHours(language: AppLanguage) = MoreStrings.get(language, "difficultyHalfHours") ?: when (language) {
        AppLanguage.CZECH -> "Půlhodiny"
        AppLanguage.GERMAN -> "Halbe Stunden"
        AppLanguage.ENGLISH -> "Half Hours"
        AppLanguage.SPANISH -> "Medias horas"
        AppLanguage.FRENCH -> "Demies heures"
        AppLanguage.POLISH -> "Półgodziny"
        AppLanguage.SLOVAK -> "Pohodiny"
        AppLanguage.UKRAINIAN -> "Півгодини"
        else -> ""
    }

    fun difficultyQuarterHours(language: AppLanguage) = MoreStrings.get(language, "difficultyQuarterHours") ?: when (language) {
        AppLanguage.CZECH -> "Čtvrthodiny"
        AppLanguage.GERMAN -> "Viertelstunden"
        AppLanguage.ENGLISH -> "Quarter Hours"
        AppLanguage.SPANISH -> "Cuartos de hora"
        AppLanguage.FRENCH -> "Quarts d'heure"
        AppLanguage.POLISH -> "Kwadranse"
        AppLanguage.SLOVAK -> "Štvrťhodiny"
        AppLanguage.UKRAINIAN -> "Чверті години"
        else -> ""
    }

    /**
     * The step of 5 is literal text in every branch and is not read from any value. Changing the
     * step means editing each branch and any override stored for this key.
     */
    fun difficultyFiveMinutes(language: AppLanguage) = MoreStrings.get(language, "difficultyFiveMinutes") ?: when (language) {
        AppLanguage.CZECH -> "Po 5 minutách"
        AppLanguage.GERMAN -> "5-Minuten-Schritte"
        AppLanguage.ENGLISH -> "5 Minutes"
        AppLanguage.SPANISH -> "Cada 5 minutos"
        AppLanguage.FRENCH -> "Par 5 minutes"
        AppLanguage.POLISH -> "Co 5 minut"
        AppLanguage.SLOVAK -> "Po 5 minútach"
        AppLanguage.UKRAINIAN -> "По 5 хвилин"
        else -> ""
    }

    fun difficultyExactMinutes(language: AppLanguage) = MoreStrings.get(language, "difficultyExactMinutes") ?: when (language) {
        AppLanguage.CZECH -> "Přesné minuty"
        AppLanguage.GERMAN -> "Genaue Minuten"
        AppLanguage.ENGLISH -> "Exact Minutes"
        AppLanguage.SPANISH -> "Minutos exactos"
        AppLanguage.FRENCH -> "Minutes exactes"
        AppLanguage.POLISH -> "Dokładne minuty"
        AppLanguage.SLOVAK -> "Presné minúty"
        AppLanguage.UKRAINIAN -> "Точні хвилини"
        else -> ""
    }

    /**
     * modeAll, modeSetClock and modeReadClock are short labels. The longer instructions for the
     * two modes live in promptSetClock and promptReadClock under their own keys, so renaming a
     * mode means editing both pairs.
     */
    fun modeAll(language: AppLanguage) = MoreStrings.get(language, "modeAll") ?: when (language) {
        AppLanguage.CZECH -> "Vše"
        AppLanguage.GERMAN -> "Alle"
        AppLanguage.ENGLISH -> "All Types"
        AppLanguage.SPANISH -> "Todos"
        AppLanguage.FRENCH -> "Tous"
        AppLanguage.POLISH -> "Wszystkie"
        AppLanguage.SLOVAK -> "Všetko"
        AppLanguage.UKRAINIAN -> "Всі"
        else -> ""
    }

    fun modeSetClock(language: AppLanguage) = MoreStrings.get(language, "modeSetClock") ?: when (language) {
        AppLanguage.CZECH -> "Nastav hodiny"
        AppLanguage.GERMAN -> "Stelle die Uhr"
        AppLanguage.ENGLISH -> "Set the Clock"
        AppLanguage.SPANISH -> "Ajusta el reloj"
        AppLanguage.FRENCH -> "Règle l'horloge"
        AppLanguage.POLISH -> "Ustaw zegar"
        AppLanguage.UKRAINIAN -> "Налаштуй годинник"
        AppLanguage.SLOVAK -> "Nastav hodiny"
        else -> ""
    }

    fun modeReadClock(language: AppLanguage) = MoreStrings.get(language, "modeReadClock") ?: when (language) {
        AppLanguage.CZECH -> "Urči čas"
        AppLanguage.GERMAN -> "Lies die Uhr"
        AppLanguage.ENGLISH -> "Read the Clock"
        AppLanguage.SPANISH -> "Lee el reloj"
        AppLanguage.FRENCH -> "Lis l'heure"
        AppLanguage.POLISH -> "Odczytaj czas"
        AppLanguage.UKRAINIAN -> "Визнач час"
        AppLanguage.SLOVAK -> "Urči čas"
        else -> ""
    }

    /**
     * Every branch ends with a colon, so the time to be set is meant to follow this text.
     * promptReadClock ends with a question mark instead, and its Spanish branch also opens with an
     * inverted one.
     */
    fun promptSetClock(language: AppLanguage) = MoreStrings.get(language, "promptSetClock") ?: when (language) {
        AppLanguage.CZECH -> "Nastav na ručičkových hodinách správný čas:"
        AppLanguage.GERMAN -> "Stelle die Zeiger der Uhr auf diese Zeit:"
        AppLanguage.ENGLISH -> "Set the clock hands to show this time:"
        AppLanguage.SPANISH -> "Ajusta las manecillas del reloj a esta hora:"
        AppLanguage.FRENCH -> "Règle les aiguilles de l'horloge sur cette heure:"
        AppLanguage.POLISH -> "Ustaw wskazówki zegara na ten czas:"
        AppLanguage.SLOVAK -> "Nastav na ručičkových hodinách správny čas:"
        AppLanguage.UKRAINIAN -> "Встанови на годиннику правильний час:"
        else -> ""
    }

    fun promptReadClock(language: AppLanguage) = MoreStrings.get(language, "promptReadClock") ?: when (language) {
        AppLanguage.CZECH -> "Jaký čas ukazují hodiny?"
        AppLanguage.GERMAN -> "Welche Uhrzeit zeigt die Uhr?"
        AppLanguage.ENGLISH -> "What time does the clock show?"
        AppLanguage.SPANISH -> "¿Qué hora marca el reloj?"
        AppLanguage.FRENCH -> "Quelle heure indique l'horloge?"
        AppLanguage.POLISH -> "Jaki czas wskazuje zegar?"
        AppLanguage.SLOVAK -> "Aký čas ukazujú hodiny?"
        AppLanguage.UKRAINIAN -> "Яка година на годиннику?"
        else -> ""
    }

    // Buttons
    fun checkAnswer(language: AppLanguage) = MoreStrings.get(language, "checkAnswer") ?: when (language) {
        AppLanguage.CZECH -> "Zkontrolovat odpověď"
        AppLanguage.GERMAN -> "Antwort prüfen"
        AppLanguage.ENGLISH -> "Check Answer"
        AppLanguage.SPANISH -> "Comprobar respuesta"
        AppLanguage.FRENCH -> "Vérifier la réponse"
        AppLanguage.POLISH -> "Sprawdź odpowiedź"
        AppLanguage.SLOVAK -> "Skontrolovať odpoveď"
        AppLanguage.UKRAINIAN -> "Перевірити відповідь"
        else -> ""
    }

    fun nextQuestion(language: AppLanguage) = MoreStrings.get(language, "nextQuestion") ?: when (language) {
        AppLanguage.CZECH -> "Další otázka"
        AppLanguage.GERMAN -> "Nächste Frage"
        AppLanguage.ENGLISH -> "Next Question"
        AppLanguage.SPANISH -> "Siguiente pregunta"
        AppLanguage.FRENCH -> "Question suivante"
        AppLanguage.POLISH -> "Następne pytanie"
        AppLanguage.SLOVAK -> "Ďalšia otázka"
        AppLanguage.UKRAINIAN -> "Наступне питання"
        else -> ""
    }

    fun reset(language: AppLanguage) = MoreStrings.get(language, "reset") ?: when (language) {
        AppLanguage.CZECH -> "Obnovit"
        AppLanguage.GERMAN -> "Zurücksetzen"
        AppLanguage.ENGLISH -> "Reset"
        AppLanguage.SPANISH -> "Reiniciar"
        AppLanguage.FRENCH -> "Réinitialiser"
        AppLanguage.POLISH -> "Zresetuj"
        AppLanguage.SLOVAK -> "Obnoviť"
        AppLanguage.UKRAINIAN -> "Скинути"
        else -> ""
    }

    // Demo Mode
    fun demoBadge(language: AppLanguage) = MoreStrings.get(language, "demoBadge") ?: when (language) {
        // The round count is literal text in this string, demoLimitTitle and demoLimitDescription.
        // None of them reads it from a value, so changing the number of demo rounds means editing
        // every language here, plus any MoreStrings overrides for these keys.
        AppLanguage.CZECH -> "Ukázkový režim (5 kol)"
        // Every branch puts the count in parentheses after the mode name. demoLimitTitle shows the
        // same count as 5/5, so the two formats have to change together.
        AppLanguage.GERMAN -> "Demo-Modus (5 Runden)"
        AppLanguage.ENGLISH -> "Demo Mode (5 rounds)"
        AppLanguage.SPANISH -> "Modo Demo (5 rondas)"
        AppLanguage.FRENCH -> "Mode Démo (5 tours)"
        AppLanguage.POLISH -> "Tryb Demo (5 rund)"
        AppLanguage.SLOVAK -> "Ukážkový režim (5 kôl)"
        AppLanguage.UKRAINIAN -> "Демо-режим (5 раундів)"
        else -> ""
    }

    /**
     * The banner, the limit description, the web notice and the open-browser button all mention the
     * sign-in host in running text. Changing that host means editing every branch of all four
     * functions, because no shared value feeds them.
     */
    fun demoBannerText(language: AppLanguage) = MoreStrings.get(language, "demoBannerText") ?: when (language) {
        // This banner names the sign-in method but not the account service. Renaming that service
        // therefore touches demoLimitDescription, ssoDialogTitle, ssoWebNotice and part of
        // ssoOpenBrowserButton, but not this string.
        AppLanguage.CZECH -> "Používáte úvodní ukázku. Přihlaste se přes SSO (login.example) pro plný přístup."
        AppLanguage.GERMAN -> "Sie nutzen die Intro-Demo. Melden Sie sich über SSO (login.example) für vollen Zugriff an."
        AppLanguage.ENGLISH -> "You are using the intro demo. Sign in via SSO (login.example) for full access."
        AppLanguage.SPANISH -> "Estás usando la demo introductoria. Inicia sesión con SSO (login.example) para acceso completo."
        AppLanguage.FRENCH -> "Vous utilisez la démo d'introduction. Connectez-vous via SSO (login.example) pour un accès complet."
        AppLanguage.POLISH -> "Używasz wersji demonstracyjnej. Zaloguj się przez SSO (login.example), aby uzyskać pełny dostęp."
        AppLanguage.SLOVAK -> "Používate úvodnú ukážku. Prihláste sa cez SSO (login.example) pre plný prístup."
        AppLanguage.UKRAINIAN -> "Ви використовуєте демо-режим. Увійдіть через SSO (login.example) для повного доступу."
        else -> ""
    }

    fun demoLimitTitle(language: AppLanguage) = MoreStrings.get(language, "demoLimitTitle") ?: when (language) {
        // The 5/5 is fixed text in every branch and shows the allowed total twice. It does not
        // reflect a running count of answered rounds.
        AppLanguage.CZECH -> "Konec ukázkového kola (5/5)"
        AppLanguage.GERMAN -> "Demo-Limit erreicht (5/5)"
        AppLanguage.ENGLISH -> "Demo Limit Reached (5/5)"
        AppLanguage.SPANISH -> "Límite Demo Alcanzado (5/5)"
        AppLanguage.FRENCH -> "Limite Démo Atteinte (5/5)"
        AppLanguage.POLISH -> "Osiągnięto Limit Demo (5/5)"
        AppLanguage.SLOVAK -> "Koniec ukážkového kola (5/5)"
        AppLanguage.UKRAINIAN -> "Досягнуто демо-ліміт (5/5)"
        else -> ""
    }

    fun demoLimitDescription(language: AppLanguage) = MoreStrings.get(language, "demoLimitDescription") ?: when (language) {
        AppLanguage.CZECH -> "Dokončili jste 5 ukázkových otázek. Pro neomezené procvičování a sledování pokroku se přihlaste přes jednotné přihlášení Acme ID (login.example)."
        AppLanguage.GERMAN -> "Sie haben 5 Demo-Fragen abgeschlossen. Melden Sie sich über Acme ID SSO (login.example) an, um unbegrenzt zu üben."
        AppLanguage.ENGLISH -> "You have completed 5 demo questions. Sign in via Acme ID SSO (login.example) for unlimited practice and progress tracking."
        AppLanguage.SPANISH -> "Has completado 5 preguntas demo. Inicia sesión con Acme ID SSO (login.example) para práctica ilimitada."
        AppLanguage.FRENCH -> "Vous avez terminé 5 questions démo. Connectez-vous via Acme ID SSO (login.example) pour un entraînement illimité."
        AppLanguage.POLISH -> "Ukończyłeś 5 pytań demo. Zaloguj się przez Acme ID SSO (login.example), aby ćwiczyć bez ograniczeń."
        AppLanguage.SLOVAK -> "Dokončili ste 5 ukážkových otázok. Pre neobmedzené procvičovanie sa prihláste cez SSO Acme ID (login.example)."
        AppLanguage.UKRAINIAN -> "Ви відповіли на 5 демо-питань. Увійдіть через Acme ID SSO (login.example) для необмеженої практики."
        else -> ""
    }

    // SSO
    fun signInSso(language: AppLanguage) = MoreStrings.get(language, "signInSso") ?: when (language) {
        // This is a short button label with no host in it, unlike ssoOpenBrowserButton. Changing
        // the host leaves this function untouched.
        AppLanguage.CZECH -> "Přihlásit přes SSO"
        AppLanguage.GERMAN -> "Mit SSO anmelden"
        AppLanguage.ENGLISH -> "Sign in via SSO"
        AppLanguage.SPANISH -> "Iniciar sesión SSO"
        AppLanguage.FRENCH -> "Se connecter via SSO"
        AppLanguage.POLISH -> "Zaloguj przez SSO"
        AppLanguage.SLOVAK -> "Prihlásiť cez SSO"
        AppLanguage.UKRAINIAN -> "Увійти через SSO"
        else -> ""
    }

    fun signOut(language: AppLanguage) = MoreStrings.get(language, "signOut") ?: when (language) {
        AppLanguage.CZECH -> "Odhlásit se"
        AppLanguage.GERMAN -> "Abmelden"
        AppLanguage.ENGLISH -> "Sign Out"
        AppLanguage.SPANISH -> "Cerrar sesión"
        AppLanguage.FRENCH -> "Se déconnecter"
        AppLanguage.POLISH -> "Wyloguj się"
        AppLanguage.SLOVAK -> "Odhlásiť sa"
        AppLanguage.UKRAINIAN -> "Вийти"
        else -> ""
    }

    /**
     * Unlike the other functions, an override here is treated as a template rather than as
     * finished text. For example, an override of Hi {name} with name Guest gives Hi Guest. An
     * override with no placeholder is returned without the name in it.
     */
    fun loggedInAs(language: AppLanguage, name: String): String {
        val base = MoreStrings.get(language, "loggedInAs")
        // String.replace with two strings is a plain text substitution, not a regex, and it
        // replaces every occurrence of the placeholder. Braces or dollar signs inside name are
        // inserted as they are.
        if (base != null) return base.replace("{name}", name)
        // The fallback inserts name through Kotlin string interpolation, so no placeholder is
        // involved here. The else branch returns empty text and ignores name.
        return when (language) {
            AppLanguage.CZECH -> "Přihlášen: $name"
            AppLanguage.GERMAN -> "Angemeldet als: $name"
            AppLanguage.ENGLISH -> "Signed in as: $name"
            AppLanguage.SPANISH -> "Conectado como: $name"
            AppLanguage.FRENCH -> "Connecté en tant que: $name"
            AppLanguage.POLISH -> "Zalogowany jako: $name"
            AppLanguage.SLOVAK -> "Prihlásený: $name"
            AppLanguage.UKRAINIAN -> "Увійшов як: $name"
            else -> ""
        }
    }

    fun ssoDialogTitle(language: AppLanguage) = MoreStrings.get(language, "ssoDialogTitle") ?: when (language) {
        AppLanguage.CZECH -> "Acme ID SSO Přihlášení"
        AppLanguage.GERMAN -> "Acme ID SSO Anmeldung"
        AppLanguage.ENGLISH -> "Acme ID SSO Login"
        AppLanguage.SPANISH -> "Inicio de sesión Acme ID SSO"
        AppLanguage.FRENCH -> "Connexion Acme ID SSO"
        AppLanguage.POLISH -> "Logowanie Acme ID SSO"
        AppLanguage.SLOVAK -> "Acme ID SSO Prihlásenie"
        AppLanguage.UKRAINIAN -> "Вхід Acme ID SSO"
        else -> ""
    }

    /**
     * Every branch contains a newline that splits the notice into two lines: the service and host
     * first, then what signing in unlocks. This is the only text that writes the host with its
     * https scheme. An override must supply its own line break if two lines are wanted.
     */
    fun ssoWebNotice(language: AppLanguage) = MoreStrings.get(language, "ssoWebNotice") ?: when (language) {
        AppLanguage.CZECH -> "Aplikace Hodiny využívá jednotný účet Acme ID (https://login.example).\nPo přihlášení získáte plný neomezený přístup."
        AppLanguage.GERMAN -> "Die Hodiny-App verwendet das Acme ID SSO-Konto (https://login.example).\nErhalten Sie vollen Zugriff nach der Anmeldung."
        AppLanguage.ENGLISH -> "Hodiny uses single sign-on Acme ID (https://login.example).\nSign in to unlock unlimited full access."
        AppLanguage.SPANISH -> "Hodiny utiliza el inicio de sesión único Acme ID (https://login.example).\nInicia sesión para acceso ilimitado."
        AppLanguage.FRENCH -> "Hodiny utilise l'authentification unique Acme ID (https://login.example).\nConnectez-vous pour un accès illimité."
        AppLanguage.POLISH -> "Hodiny używa pojedynczego logowania Acme ID (https://login.example).\nZaloguj się, aby odblokować pełny dostęp."
        AppLanguage.SLOVAK -> "Aplikácia Hodiny využíva jednotný účet Acme ID (https://login.example).\nPo prihlásení získate plný neobmedzený prístup."
        AppLanguage.UKRAINIAN -> "Додаток Hodiny використовує єдиний вхід Acme ID (https://login.example).\nУвійдіть для повного доступу."
        else -> ""
    }

    /**
     * Czech and Slovak name the account service, while the other six branches name the host. A
     * change of host therefore leaves those two branches alone, and a change of service name
     * touches only them.
     */
    fun ssoOpenBrowserButton(language: AppLanguage) = MoreStrings.get(language, "ssoOpenBrowserButton") ?: when (language) {
        AppLanguage.CZECH -> "Přihlásit přes Acme ID"
        AppLanguage.GERMAN -> "Login.example Anmeldung öffnen"
        AppLanguage.ENGLISH -> "Open login.example Login"
        AppLanguage.SPANISH -> "Abrir inicio de sesión login.example"
        AppLanguage.FRENCH -> "Ouvrir la connexion login.example"
        AppLanguage.POLISH -> "Otwórz logowanie login.example"
        AppLanguage.SLOVAK -> "Prihlásiť cez Acme ID"
        AppLanguage.UKRAINIAN -> "Відкрити вхід login.example"
        else -> ""
    }

    fun ssoSimulateTitle(language: AppLanguage) = MoreStrings.get(language, "ssoSimulateTitle") ?: when (language) {
        AppLanguage.CZECH -> "Rychlé přihlášení (Testovací Účet)"
        AppLanguage.GERMAN -> "Schnellanmeldung (Testkonto)"
        AppLanguage.ENGLISH -> "Quick Sign In (Test Account)"
        AppLanguage.SPANISH -> "Inicio rápido (Cuenta de prueba)"
        AppLanguage.FRENCH -> "Connexion rapide (Compte de test)"
        AppLanguage.POLISH -> "Szybkie logowanie (Konto testowe)"
        AppLanguage.SLOVAK -> "Rýchle prihlásenie (Testovací účet)"
        AppLanguage.UKRAINIAN -> "Швидкий вхід (Тестовий акаунт)"
        else -> ""
    }

    fun close(language: AppLanguage) = MoreStrings.get(language, "close") ?: when (language) {
        AppLanguage.CZECH -> "Zavřít"
        AppLanguage.GERMAN -> "Schließen"
        AppLanguage.ENGLISH -> "Close"
        AppLanguage.SPANISH -> "Cerrar"
        AppLanguage.FRENCH -> "Fermer"
        AppLanguage.POLISH -> "Zamknij"
        AppLanguage.SLOVAK -> "Zatvoriť"
        AppLanguage.UKRAINIAN -> "Закрити"
        else -> ""
    }
    
    // Notice
    fun practiceDisclaimer(language: AppLanguage) = MoreStrings.get(language, "practiceDisclaimer") ?: when (language) {
        // The French branch puts a space before its colon, unlike French promptSetClock. That
        // spacing is part of the literal text, so each function's punctuation has to be checked
        // separately.
        AppLanguage.CZECH -> "Upozornění: Tato aplikace je určena výhradně pro procvičování a zdokonalení znalosti hodin."
        AppLanguage.GERMAN -> "Hinweis: Diese App ist ausschließlich zum Üben und Vertiefen der Uhrzeitkenntnisse bestimmt."
        AppLanguage.ENGLISH -> "Notice: This app is intended for practicing and refining time-telling skills."
        AppLanguage.SPANISH -> "Aviso: Esta aplicación está destinada exclusivamente a la práctica y perfeccionamiento de la lectura del reloj."
        AppLanguage.FRENCH -> "Remarque : Cette application est destinée uniquement à la pratique et au perfectionnement de la lecture de l'heure."
        AppLanguage.POLISH -> "Uwaga: Ta aplikacja jest przeznaczona wyłącznie do ćwiczenia i doskonalenia umiejętności odczytywania zegara."
        AppLanguage.SLOVAK -> "Upozornenie: Táto aplikácia je určená výhradne na procvičovanie a zdokonaľovanie znalosti hodín."
        AppLanguage.UKRAINIAN -> "Примітка: Цей додаток призначений виключно для практики та вдосконалення навичок визначення часу."
        else -> ""
    }

    // About and web embedding
    fun aboutApp(language: AppLanguage) = MoreStrings.get(language, "aboutApp") ?: when (language) {
        AppLanguage.CZECH -> "O aplikaci"
        AppLanguage.GERMAN -> "Über die App"
        AppLanguage.ENGLISH -> "About App"
        AppLanguage.SPANISH -> "Acerca de"
        AppLanguage.FRENCH -> "À propos"
        AppLanguage.POLISH -> "O aplikacji"
        AppLanguage.SLOVAK -> "O aplikácii"
        AppLanguage.UKRAINIAN -> "Про додаток"
        else -> ""
    }

    fun webEmbeddingTitle(language: AppLanguage) = MoreStrings.get(language, "webEmbeddingTitle") ?: when (language) {
        AppLanguage.CZECH -> "Vložení do webové stránky"
        AppLanguage.GERMAN -> "Einbettung in Webseiten"
        AppLanguage.ENGLISH -> "Web Embedding"
        AppLanguage.SPANISH -> "Incrustar en sitio web"
        AppLanguage.FRENCH -> "Intégration Web"
        AppLanguage.POLISH -> "Osadzanie na stronie WWW"
        AppLanguage.SLOVAK -> "Vloženie do webovej stránky"
        AppLanguage.UKRAINIAN -> "Вставка на веб-сайт"
        else -> ""
    }

    /**
     * Every branch ends with a colon because the iframe snippet is meant to follow. The Czech
     * branch alone adds a parenthetical example, so the branches are not word-for-word equal and
     * need separate edits.
     */
    fun webEmbeddingDesc(language: AppLanguage) = MoreStrings.get(language, "webEmbeddingDesc") ?: when (language) {
        AppLanguage.CZECH -> "Interaktivní hodiny můžete snadno vložit na svoji webovou stránku pomocí HTML kódu iframe (stejně jako u letters.example):"
        AppLanguage.GERMAN -> "Sie können die interaktive Uhr einfach über einen HTML-Iframe-Code in Ihre Website einbinden:"
        AppLanguage.ENGLISH -> "You can easily embed the interactive clock onto your website using an HTML iframe snippet:"
        AppLanguage.SPANISH -> "Puedes incrustar el reloj interactivo en tu sitio web mediante un código HTML iframe:"
        AppLanguage.FRENCH -> "Vous pouvez facilement intégrer l'horloge interactive sur votre site Web à l'aide d'un code HTML iframe :"
        AppLanguage.POLISH -> "Możesz łatwo osadzić interaktywny zegar na swojej stronie za pomocą kodu iframe HTML:"
        AppLanguage.SLOVAK -> "Interaktívne hodiny môžete ľahko vložiť na svoju webovú stránku pomocou HTML kódu iframe:"
        AppLanguage.UKRAINIAN -> "Ви можете легко вставити інтерактивний годинник на свій веб-сайт за допомогою HTML iframe:"
        else -> ""
    }

    /**
     * copyEmbedCode labels the copy action, and embedCodeCopied confirms it afterwards. Each has
     * its own key, so an override for one does not change the other.
     */
    fun copyEmbedCode(language: AppLanguage) = MoreStrings.get(language, "copyEmbedCode") ?: when (language) {
        AppLanguage.CZECH -> "Kopírovat HTML kód"
        AppLanguage.GERMAN -> "HTML-Code kopieren"
        AppLanguage.ENGLISH -> "Copy HTML Code"
        AppLanguage.SPANISH -> "Copiar código HTML"
        AppLanguage.FRENCH -> "Copier le code HTML"
        AppLanguage.POLISH -> "Kopiuj kod HTML"
        AppLanguage.SLOVAK -> "Kopírovať HTML kód"
        AppLanguage.UKRAINIAN -> "Копіювати код HTML"
        else -> ""
    }

    /**
     * This is only confirmation text and performs no copy itself. The text stays the same whether
     * or not a copy actually took place.
     */
    fun embedCodeCopied(language: AppLanguage) = MoreStrings.get(language, "embedCodeCopied") ?: when (language) {
        AppLanguage.CZECH -> "HTML kód zkopírován do schránky"
        AppLanguage.GERMAN -> "HTML-Code in die Zwischenablage kopiert"
        AppLanguage.ENGLISH -> "HTML code copied to clipboard"
        AppLanguage.SPANISH -> "Código HTML copiado al portapapeles"
        AppLanguage.FRENCH -> "Code HTML copié dans le presse-papiers"
        AppLanguage.POLISH -> "Kod HTML skopiowany do schowka"
        AppLanguage.SLOVAK -> "HTML kód skopírovaný do schránky"
        AppLanguage.UKRAINIAN -> "HTML-код скопійовано в буфер обміну"
        else -> ""
    }
}
