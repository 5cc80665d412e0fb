/*
 * Immutable event for one answered question: whether the answer was right, the question's index,
 * and the answer text, all fixed at construction.
 */
package com.peldevio.wxtraining.model.result;

/**
 * Event posted when a question has been answered.
 */
public class EventUpdateRecycler {
    private final boolean isRight;
    private final int index;
    private final String answer;

    public EventUpdateRecycler(boolean isRight, int index, String answer) {
        this.isRight = isRight;
        this.index = index;
        this.answer = answer;
    }

    public boolean isRight() {
        return isRight;
    }

    public int getIndex() {
        return index;
    }

    public String getAnswer() {
        return answer;
    }
}
