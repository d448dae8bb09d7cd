package com.valmerix.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The editor a reply is written in, opened from a discussion's replies. A tap on its title takes
 * the text back to its top.
 */
public class EditorActivity extends BaseActivity {
    public ScrollView scrollView;
    public EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        setTitle(R.string.editor_title);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        scrollView = findViewById(R.id.editorScroll);
        editText = findViewById(R.id.etEditor);
        title.setOnClickListener(v -> scrollView.post(new EditorScrollToTopRunnable(new EditorScrollHolder(this))));
        String question = getIntent().getStringExtra("question");
        android.view.View viewQuestion = findViewById(R.id.tvViewQuestion);
        viewQuestion.setVisibility(android.text.TextUtils.isEmpty(question) ? android.view.View.GONE : android.view.View.VISIBLE);
        viewQuestion.setOnClickListener(v -> showRelatedQuestion(question));
    }

    /**
     * The question the reply is about, in a sheet over the editor.
     */
    public void showRelatedQuestion(String question) {
        com.valmerix.databinding.DialogRelatedQuestionBinding related = com.valmerix.databinding.DialogRelatedQuestionBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Ref.ObjectRef<com.google.android.material.bottomsheet.BottomSheetDialog> sheet = new kotlin.jvm.internal.Ref.ObjectRef<>();
        related.tvRelatedQuestion.setText(question);
        related.tvRelatedClose.setOnClickListener(new com.valmerix.Course.MultiActionClickListener(4, sheet, related));
        sheet.element = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        sheet.element.setContentView(related.getRoot());
        sheet.element.show();
    }

    /**
     * What the scroll-to-top runnable works on: the editor screen.
     */
    public static final class EditorScrollHolder {
        public final EditorActivity editor;

        public EditorScrollHolder(EditorActivity editor) {
            this.editor = editor;
        }
    }
}
