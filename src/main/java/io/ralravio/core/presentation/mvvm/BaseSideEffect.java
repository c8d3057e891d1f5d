package io.ralravio.core.presentation.mvvm;

import unnamed.ErrorMessage;

/**
 * Базовые эффекты для представления
 * */
public abstract class BaseSideEffect {

    /**
     * Поделится кратким сообщением об ошибке во View
     * */
    public final static class ShowError extends BaseSideEffect {
        /**
         * ShowError and ShowSuccess both carry an ErrorMessage, and BaseSideEffectHandler shows
         * them with different fragment methods.
         */
        public final ErrorMessage error;

        public ShowError(ErrorMessage error) {
            this.error = error;
        }
    }
    /**
     * Объект описывающий сообщение об успехе
     * */
    public final static class ShowSuccess extends BaseSideEffect {
        public final ErrorMessage message;

        public ShowSuccess(ErrorMessage message) {
            this.message = message;
        }
    }
    /**
     * Поделиться текстом с View
     * */
    public final static class ShowText extends BaseSideEffect {

        /**
         * BaseSideEffectHandler has no branch for ShowText, so the text is not shown there.
         */
        public final String text;

        public ShowText(String text) {
            this.text = text;
        }
    }

    public final static class HideKeyboard extends BaseSideEffect {
        /**
         * These effects carry no data, so each one uses a single shared instance behind a private
         * constructor.
         */
        public static final HideKeyboard INSTANCE = new HideKeyboard();

        private HideKeyboard() {
        }

    }

    /**
     * Указывает вью, что это был пустой эффект - нужно ничего не делать
     * */

    public final static class Empty extends BaseSideEffect {
        /**
         * BaseSideEffectHandler has no branch for Empty, so it passes through with no action.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public final static class ShowUnknownError extends BaseSideEffect {
        public static final ShowUnknownError INSTANCE = new ShowUnknownError();

        private ShowUnknownError() {
        }
    }
}
