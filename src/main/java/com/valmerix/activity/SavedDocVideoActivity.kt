/*
 * Shows a saved list of documents, videos or doubts passed in by the launching Intent. The "TYPE"
 * string extra sets the toolbar title and chooses the adapter. The "LIST" serializable extra
 * supplies the items. Both extras are read once in onCreate, and the toolbar back arrow is the
 * only click handled.
 */
package com.valmerix.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.R
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.adapter.SavedDoubtsAdapter
import com.valmerix.databinding.ActivitySavedDocBinding
import com.valmerix.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.ArrayList

@AndroidEntryPoint
class SavedDocVideoActivity : Hilt_SavedDocVideoActivity(), View.OnClickListener {
    lateinit var binding: ActivitySavedDocBinding
    var adapter: SavedDocVidListAdapter? = null

    override fun onClick(v: View?) {
        // Only the back arrow's id is acted on, and the press goes through the back dispatcher so
        // any registered back callbacks receive it.
        when (v!!.id) {
            R.id.ivBackButton -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, since views take their attributes at
        // inflation.
        CommonUtil.applyActivityTheme(this@SavedDocVideoActivity)
        binding = ActivitySavedDocBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        val textView: TextView = binding.toolbar.tvTitle
        // The match is case-sensitive because ignoreCase is false. A missing TYPE gives null, and
        // Kotlin's null-safe equals returns false, so missing or "doc" values fall through to the
        // saved video title.
        if (intent.getStringExtra("TYPE").equals("DOC", false)) textView.text =
            getString(R.string.saved_docs)
        else if (intent.getStringExtra("TYPE").equals("DOUBT", false)) textView.text =
            getString(R.string.saved_doubts)
        else textView.text = getString(R.string.saved_video)

        binding.toolbar.ivBackButton.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(this)
        binding.rvSavedList.layoutManager = layoutManager
        binding.rvSavedList.setNestedScrollingEnabled(false)
        binding.rvSavedList.setHasFixedSize(false)
        if (intent.getStringExtra("TYPE").equals("DOUBT", false)) {
            // On API 33 (TIRAMISU) and later the typed getSerializableExtra overload is used, and
            // on older releases the untyped one. Both give null when LIST is missing, and the
            // nullable cast passes that null on to the adapter.
            val questions = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("LIST", Serializable::class.java)
            } else {
                intent.getSerializableExtra("LIST")
            }) as MutableList<Any?>?
            val doultAdapter = SavedDoubtsAdapter(this, questions)
            binding.rvSavedList.adapter = doultAdapter
        } else {
            // Any TYPE other than "DOUBT", including "DOC" and a missing TYPE, uses
            // SavedDocVidListAdapter, which also receives the RecyclerView. The adapter field
            // holds this instance after onCreate.
            val modelList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("LIST", Serializable::class.java)
            } else {
                intent.getSerializableExtra("LIST")
            }
            binding.rvSavedList.adapter = adapter
            adapter = SavedDocVidListAdapter(
                this,
                modelList as ArrayList<Any?>?,
                binding.rvSavedList
            )
            binding.rvSavedList.adapter = adapter
        }
    }
}
