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
