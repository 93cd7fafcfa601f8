/*
 * Shows a full-screen translucent dialog that loads and plays a rewarded ad, then reports the
 * outcome through onCompleted. onCreate inflates the layout with only the loading indicator
 * visible, then loads an ad and shows it if one is returned; the watch button calls
 * requestRewarded, and the retry button reloads. The binding field and retryCount are shared
 * across these callbacks. View changes and completion from ad callbacks go through the dialog's
 * lifecycleScope, which runs on the main dispatcher.
 */
package flash

import aderror.AdError
import adresult.AdResult
import ads.LoadedAd
import adunit.RewardedAdKey
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import app.R
import app.binding.RewardedDialogBinding
import kotlinx.coroutines.launch

class RewardedAdDialog(
    private val activity: ComponentActivity,
    private val tag:String,
    private val onCompleted:(Boolean)->Unit
): AppCompatDialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    private var binding: RewardedDialogBinding? = null
    /**
     * Counts show attempts: showAd increments it before each show, and handleAdItem compares it to
     * decide when to stop retrying.
     */
    var retryCount = 0
        private set
    /**
     * Invoked by requestRewarded; it reports the result before dismissing, so the caller receives
     * it even though the dialog goes away.
     */
    private fun onAdResult(success:Boolean) {
        lifecycleScope.launch{
            onCompleted(success)
            dismiss()
        }
    }

    private fun showRetryState() {
        lifecycleScope.launch{
            val  binding = binding?:return@launch
            binding.btnWatchAd.visibility = View.GONE
            binding.btnRetry.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
        }
    }

    /**
     * Sets the buttons from the show callback. An AdError failure switches to retry with a toast,
     * and any non-Completed result after more than three shows gives up with onCompleted(false).
     * For example, the fourth show sets retryCount to 4, so a failure then ends the dialog.
     */
    private fun handleAdItem(loadedAd: LoadedAd,success: Boolean){
        val result = loadedAd.result()
        when(result){
            is AdResult.Failure -> {
                if (result.error is AdError) {
                    lifecycleScope.launch {
                        this@RewardedAdDialog.binding?.let { binding ->
                            binding.btnWatchAd.visibility = View.GONE
                            binding.btnRetry.visibility = View.VISIBLE
                            binding.loading.visibility = View.GONE
                        }
                        Toast.makeText(activity,R.string.rewarded_unavaible,Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {}
        }
        if(result !is AdResult.Completed){
            lifecycleScope.launch {
                if(retryCount > 3){
                    Toast.makeText(activity,R.string.rewarded_unavaible,Toast.LENGTH_LONG).show()
                    onCompleted(false)
                    dismiss()
                }
            }

        }

        // The final visibility follows success alone: the watch button on true, the retry button
        // on false.
        lifecycleScope.launch {
            this@RewardedAdDialog.binding?.let { binding ->
                if(success) {
                        binding.btnWatchAd.visibility = View.VISIBLE
                        binding.btnRetry.visibility = View.GONE
                        binding.loading.visibility = View.GONE
                } else {
                    binding.btnWatchAd.visibility = View.GONE
                    binding.btnRetry.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE

                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val  binding = RewardedDialogBinding.inflate(layoutInflater)
        binding.btnWatchAd.visibility =View.GONE
        binding.btnRetry.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.close.setOnClickListener(::onCancelClick)
        binding.btnWatchAd.setOnClickListener(::onWatchAdClick)
        binding.btnRetry.setOnClickListener(::onRetryClick)
        setContentView(binding.root)
        // Assigned before loadAd so that showAd and the callbacks find the binding non-null.
        this.binding = binding
        loadAd()?.also(::showAd)
    }

    private fun loadAd():LoadedAd?{
        val loaded = RewardedAdKey("app_lovin_rewarded_id").loadRewarded(
            activity,
            "app_lovin_rewarded_enable",
            null,
            ::showRetryState
        )
        // A result that is not a LoadedAd gives null, and nothing is shown from this call.
        return loaded as? LoadedAd
    }

    private fun showAd(loadedAd: LoadedAd){
        binding?.let { binding ->
            binding.btnWatchAd.visibility = View.GONE
            binding.btnRetry.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
            
        }
        retryCount += 1
        loadedAd.show(activity,this,null,false) { success->
            handleAdItem(loadedAd,success)

        }
    }

    private fun onCancelClick(view:View){
        onCompleted(false)
        dismiss()
    }

    private fun onWatchAdClick(view:View){
        requestRewardedAd()
    }

    private fun onRetryClick(view:View){
        loadAd()?.also(::showAd)
    }

    private fun requestRewardedAd(){
        RewardedAdKey("app_lovin_rewarded_id").requestRewarded(
            activity,
            "app_lovin_rewarded_enable",
            tag,
            ::onAdResult
        )
    }
}
