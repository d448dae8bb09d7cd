/*
 * Builds the ask-a-question screen from header_card by hand: each view is looked up and passed to
 * HeaderCardBinding's constructor. A TextWatcher then keeps a character counter in step with the
 * question field. showLength reads the field through binding.headerView and writes to
 * binding.secondItem, so the binding must be assigned before it or updateText runs. Clear posts a
 * QuestionClearRunnable to the tapped view instead of acting inside the click.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.databinding.HeaderCardBinding;

/**
 * Asking a question in the discussions, opened from the discussion screen: the question card
 * (header_card, HeaderCardBinding variant 0) with the question's text, its length and Clear.
 */
public class QuestionActivity extends BaseActivity {
    /**
     * The longest question the field takes (its maxLength).
     */
    public static final int MAX_LENGTH = 500;

    public HeaderCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root must be a LinearLayout for the binding constructor's
        // cast.
        View root = getLayoutInflater().inflate(R.layout.header_card, null);
        LinearLayout content = root.findViewById(R.id.headerCardContent);
        EditText question = root.findViewById(R.id.headerCardEdit);
        LinearLayout body = root.findViewById(R.id.headerCardBody);
        TextView title = root.findViewById(R.id.headerCardTitle);
        TextView subtitle = root.findViewById(R.id.headerCardSubtitle);
        TextView caption = root.findViewById(R.id.headerCardCaption);
        TextView clear = root.findViewById(R.id.headerCardFirst);
        TextView length = root.findViewById(R.id.headerCardSecond);
        // The argument order decides which binding field each view lands in; showLength and
        // updateText rely on headerView holding the question EditText and secondItem the counter.
        binding = new HeaderCardBinding((LinearLayout) root, content, question, body, title, subtitle,
                caption, clear, length);
        setContentView(binding.getRoot());
        setTitle(R.string.ask_question);
        binding.titleText.setText(getTitle());
        binding.subtitleText.setText(R.string.question_subtitle);
        binding.captionText.setText(R.string.question_note);

        question.setHint(R.string.question_hint);
        // Only afterTextChanged acts, so the counter is refreshed once per edit, after the text
        // has changed.
        question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLength();
            }
        });
        // Fills the counter before any typing, e.g. 0 against 500.
        showLength();
        clear.setText(R.string.question_clear);
        clear.setOnClickListener(v -> v.post(new QuestionClearRunnable(this)));
    }

    /**
     * Formats question_counter with the field's current length and MAX_LENGTH, e.g. 42 and 500
     * after 42 characters.
     */
    private void showLength() {
        ((TextView) binding.secondItem).setText(getString(R.string.question_counter,
                ((EditText) binding.headerView).length(), MAX_LENGTH));
    }

    /**
     * Puts text in the question field, with the cursor after it.
     */
    public static void updateText(QuestionActivity activity, String text) {
        EditText question = (EditText) activity.binding.headerView;
        // setText fires the TextWatcher, so the counter follows the new text.
        question.setText(text);
        // Selecting at the length puts the cursor after the last character.
        question.setSelection(question.length());
    }
}
