/*
 * Base fragment holding a lazily created dialog used as a loading indicator and deferring
 * first-load work: onViewCreated sets pendingLoad, and the next onResume calls fetchData,
 * initObservers and refreshUi once.
 */
package app.base3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import android.app.Dialog

abstract class BaseFragment : Fragment() {


    /**
     * Built on first read with requireContext, so that read must happen while the fragment is
     * attached.
     */
    private val toastWaring by lazy {
        Dialog(requireContext())
    }

     fun hideLoading() {
         getLoading().run {
             if (isShowing) {
                 dismiss()
             }
         }
     }

     fun getLoading(): Dialog {
        return toastWaring
    }

    fun finishActivity() {
        activity?.finish()
    }



    abstract fun fetchData()

    abstract fun refreshUi()

    abstract fun initObservers()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the loading dialog if it is showing, so it does not outlive the view.
        hideLoading()
    }

    var pendingLoad = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
    }

    override fun onResume() {
        super.onResume()
        // Runs the first-load work once after each new view
        if (pendingLoad) {
            pendingLoad = false
            fetchData()
            initObservers()
            refreshUi()
        }
    }


}
