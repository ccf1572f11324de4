/*
 * Shows the contents of one showcase panel as a list. A caller launches it through start, passing
 * the panel as an intent extra. onCreate then wires the view model to this activity and the
 * recycler and hands it the panel, and the view model calls back through goBack.
 */
package com.talvovan.app.screens.showcase

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.startActivity

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityShowcaseBinding
import com.talvovan.app.model.ShowcasePanel

class ShowcaseActivity : BaseBoundVmActivity<ActivityShowcaseBinding, ShowcaseViewModel>(
  layoutId = R.layout.activity_showcase, vmClass = ShowcaseViewModel::class
), ShowcaseInteractor {

  companion object {
    private const val EXTRA_CONTENT = "EXTRA_CONTENT"

    fun start(context: Context, content: ShowcasePanel) {
      // The key must match the one read in onCreate, and both use the same literal as
      // EXTRA_CONTENT.
      context.startActivity<ShowcaseActivity>("EXTRA_CONTENT" to content)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The non-null assertion throws if the layout has no contentRecycler view.
    val recyclerView = findViewById<RecyclerView>(R.id.contentRecycler)!!

    vm.init(this)
    vm.initRecycler(recyclerView)

    // A missing extra, or one of another type, leaves the list empty and the title at its empty
    // default.
    val content = intent.getParcelableExtra<Parcelable>("EXTRA_CONTENT") as? ShowcasePanel
    if (content != null) {
      vm.setContent(content)
    }
  }

  override fun goBack() {
    onBackPressed()
  }

  override fun getNameForAnalytics() = "showcase"

}
