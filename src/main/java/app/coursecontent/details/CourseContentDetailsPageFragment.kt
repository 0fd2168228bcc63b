/*
 * Shows one selected topic with an icon for its attached file, above a list of the other topics,
 * and swaps the shown topic when a list row is picked. onViewCreated reads the selected model and
 * the full list from the arguments, wires the three click targets and pushes the list into
 * CourseContentViewModel's LiveData. ContentListObserver reacts by binding the topic, refreshing
 * the icon and building the adapter, while LoadingObserver shows or hides a loader dialog from the
 * loading flag. onGenericIndex, the GenericIndexListener callback handed to that adapter, replaces
 * the shown topic and rebuilds the adapter's rows without the picked one.
 */
package app.coursecontent.details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapters.CourseContentDetailsAdapter
import app.common.AppUtils2
import app.common.FileUtility
import app.databinding.TopicItemBinding3
import app.filter.callbacks.GenericIndexListener
import app.util.AppUtils
import `in`.privevex.activities.FileViewerActivity
import `in`.privevex.models.TopicModel
import `in`.privevex.student.R

class CourseContentDetailsPageFragment : Fragment(), GenericIndexListener {

    private var mContext: Context? = null
    private var binding: TopicItemBinding3? = null
    private var courseContentArrayList: ArrayList<TopicModel> = arrayListOf()
    private var adapter: CourseContentDetailsAdapter? = null
    /**
     * Filled once in onViewCreated with the items of the argument list.
     */
    private var defaultCourseContentArrayList: ArrayList<TopicModel> = arrayListOf()
    private var loaderDialog: Dialog? = null
    private lateinit var viewModel: CourseContentViewModel
    /**
     * Starts as an empty TopicModel and is replaced from the arguments in onViewCreated and by
     * onGenericIndex.
     */
    private var model: TopicModel? = TopicModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setCourseContentArrayList(courseContentArrayList: ArrayList<TopicModel>) {
        this.courseContentArrayList = courseContentArrayList
    }

    override fun <T> onGenericIndex(objectParam: T, position: Int) {
        val topicModel = objectParam as TopicModel
        // "N/A" is kept unchanged so updateFileIcon can recognise it and hide the icon and button;
        // any other document name gets its marker stripped for display.
        topicModel.tpDisplayName = if (!topicModel.tpdocuments.equals("N/A")) {
            AppUtils2.stripMarker(topicModel.tpdocuments)
        } else {
            topicModel.tpdocuments
        }
        model = topicModel
        binding!!.topic = topicModel
        updateFileIcon()

        // Needs the adapter built by ContentListObserver first, or the !! throws. The rows are
        // reset from visibleList and the picked row is dropped. With 3 visible rows and position
        // 3, nothing is removed and no refresh is sent.
        adapter!!.apply {
            courseContentList.clear()
            courseContentList.addAll(visibleList)
            if (courseContentList.size > position) {
                courseContentList.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_content_details_page,
            container,
            false
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set; both keys must hold serialized
        // values of the cast types, and a missing "arrayList" fails the non-null cast.
        model = requireArguments().getSerializable("model") as TopicModel
        val serializable = (arguments?.getSerializable("arrayList")) as ArrayList<TopicModel>
        courseContentArrayList = serializable
        defaultCourseContentArrayList.addAll(courseContentArrayList)

        // Runs after onCreateView has inflated the binding, which setListener dereferences.
        setListener()
        viewModel = ViewModelProvider(this)[CourseContentViewModel::class.java]

        binding?.let { binding ->
            binding.clickHandler = viewModel
            binding.lifecycleOwner = this

            binding.clickHandler?. let { viewModel ->
                viewModel.getLoadingStatus()!!.observe(
                    viewLifecycleOwner,
                    LoadingObserver(binding, this)
                )
                viewModel.getCourseContentList().observe(
                    viewLifecycleOwner,
                    ContentListObserver(binding, this)
                )

                // Assigning the value is what drives ContentListObserver; LiveData delivers it
                // once the view lifecycle becomes active.
                binding.clickHandler?.getCourseContentList()
                    ?.value = courseContentArrayList
            }
        }
    }

    fun getCourseContentArrayList() = courseContentArrayList
    fun getModel() = model

    fun updateFileIcon() {
        if (model != null && !model!!.tpdocuments.equals("N/A")) {
            binding!!.thumbnail.visibility = View.VISIBLE
            binding!!.actionButton.visibility = View.VISIBLE
            // The extension starts at the first dot, so "report.v2.pdf" gives ".v2.pdf" and a name
            // without a dot gives "". extension!! throws only if tpDisplayName is null.
            val extension = model?.tpDisplayName?.let { name ->
                if (name.contains(".")) name.substring(name.indexOf(".")) else ""
            }
            binding!!.thumbnail.setImageResource(FileUtility.getFileIconResource(extension!!))
        } else {
            binding!!.thumbnail.visibility = View.GONE
            binding!!.actionButton.visibility = View.GONE
        }
    }

    fun setListener() {
        binding!!.apply {
            // Codes 0, 1 and 2 are read by ButtonClickListener, which treats all three the same.
            titleText.setOnClickListener(ButtonClickListener(0, this@CourseContentDetailsPageFragment))
            actionButton.setOnClickListener(ButtonClickListener(1, this@CourseContentDetailsPageFragment))
            thumbnail.setOnClickListener(ButtonClickListener(2, this@CourseContentDetailsPageFragment))
        }
    }

    /**
     * Opens the given file in the in-app file viewer
     */
    fun openFileInApp(fileName: String?) {
        // Null, empty and "NA" names are skipped; callers test "N/A" on their own before calling.
        if (!fileName.isNullOrEmpty() && fileName != "NA") {
            val intent = Intent(mContext, FileViewerActivity::class.java)
            intent.putExtra("fileName", fileName)
            intent.putExtra("isAWSFile", false)
            startActivity(intent)
        }
    }

    // Title, download button and file icon all open the topic's attached file
    class ButtonClickListener(
        private val what: Int,
        private val fragment: CourseContentDetailsPageFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            when (what) {
                0, 1, 2 -> {
                    // Returns without acting while no model is set; codes other than 0 to 2 throw.
                    val model: TopicModel = (fragment.getModel() ?: return)
                    if (!model.tpdocuments.equals("N/A")) {
                        fragment.openFileInApp(model.tpdocuments)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    class LoadingObserver(
        binding: TopicItemBinding3,
        fragment: CourseContentDetailsPageFragment
    ) : Observer<Boolean?> {

        private val fragment = fragment

        /**
         * A null value throws through !!. The dialog is created on the first true and reused, and
         * show or dismiss runs only when its state differs, so repeated equal values change
         * nothing.
         */
        override fun onChanged(value: Boolean?) {
            if (value!!) {
                // show progress
                fragment.loaderDialog ?: run {
                    fragment.loaderDialog = AppUtils.createLoadingDialog(fragment.mContext)
                }
                fragment.loaderDialog?. let { loader ->
                    if (!loader.isShowing) {
                        loader.show()
                    }
                }
            } else {
                // hide progress
                fragment.loaderDialog?. let { loader ->
                    if (loader.isShowing) {
                        loader.dismiss()
                    }
                }
            }
        }
    }

    class ContentListObserver(
        binding: TopicItemBinding3,
        fragment: CourseContentDetailsPageFragment
    ) : Observer<ArrayList<TopicModel>?> {

        private val fragment: CourseContentDetailsPageFragment = fragment

        /**
         * Null values are ignored. The shown topic is rebound only while the fragment's current
         * list has items.
         */
        override fun onChanged(value: ArrayList<TopicModel>?) {
            value?.let {
                if (fragment.getCourseContentArrayList().size > 0) {
                    fragment.getModel()!!.apply {
                        tpDisplayName =
                            if (!tpdocuments.equals("N/A")) {
                                AppUtils2.stripMarker(tpdocuments)
                            } else {
                                tpdocuments
                            }
                        fragment.binding!!.topic =fragment.getModel()
                        fragment.updateFileIcon()
                    }
                }

               // The adapter receives the list held before this emission; the field is only
               // switched to the emitted list afterwards. On the first emission both are the same
               // object set in onViewCreated.
               fragment.adapter =  CourseContentDetailsAdapter(
                    fragment.mContext,
                    fragment.getCourseContentArrayList(),
                 fragment
                )
                fragment.binding!!.recycler.adapter = fragment.adapter

                fragment.setCourseContentArrayList(it)
            }
        }
    }
}
