/*
 * Hosts the flash-card screens inside one navigation graph and reshapes the toolbar, drawer and ad
 * slot whenever the destination changes. onCreate inflates the binding, attaches native ads, wires
 * the toolbar to the nav controller and drawer toggle, and starts collecting the language
 * selection. From then on onDestinationChanged decides per destination id which buttons, colours,
 * icons and ad container are shown. Back and up presses are intercepted: an open drawer closes
 * first, the home screen asks a dialog before finishing, and the card screen's up button opens an
 * exit dialog. The activity also answers AdProvider requests and can copy a picked image into its
 * own pictures folder.
 */
package com.renrodor.learnlanguage.education

import adconfig.AdConfig
import app.ads.key.HexAdKey
import adprovider.AdProvider
import app.ads.core.AdKey as AdSource
import ads.NativeAd
import app.ads.NativeAdConfig as NativeAdStyle
import app.dalterel.LanguageManager
import app.resources.NativeAdSize
import databinding.ActivityFlashCardMainBinding
import app.language.ui.LanguageSheetDialog
import status.StatusBanner
import status.StatusObserver
import status.StatusStore

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.ActivityConfigurator
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.attachAd

import dialogs.CardExitDialog
import dialogs.DialogListener
import dialogs.NativeAdDialog

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FlashCardMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, AdProvider {

    lateinit var activityFlashCardMainBinding: ActivityFlashCardMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Holds the last value passed to the adGate callback; updateFlag is its only writer.
     */
    private var flag = false
    private lateinit var navController: NavController
    val adGate = StatusObserver.of(this)
    /**
     * Lazy, so the instance is fetched on first use, which is when observeLanguageState starts
     * collecting after the views exist.
     */
    private val languageManager: LanguageManager by lazy {
        LanguageManager.getInstance(this)
    }


    /**
     * Returns null when the query gives no cursor, the cursor has no rows, or it lacks a
     * DISPLAY_NAME column; use closes the cursor in every case.
     */
    fun getDisplayName(uri: Uri): String? {
        val cursor = contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex != -1) {
                it.getString(nameIndex)
            } else {
                null
            }
        }
    }

    /**
     * Returns the absolute path of a copy under the app's external pictures folder, or null when
     * the stream cannot be opened or any step throws.
     */
    fun saveImageFromUri(imageUri: Uri): String? {
        return try {
            // Only the last path segment is used so the name cannot leave the pictures directory
            val fileName = File(getDisplayName(imageUri) ?: "default_image.jpg").name
            val outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val outputFile = File(outputDir, fileName)


            // A file with the same name is reused without copying, so picking a second image that
            // is also named photo.jpg returns the path of the first copy.
            if (outputFile.exists()) {
                Toast.makeText(this, "File already exists at ${outputFile.absolutePath}", Toast.LENGTH_SHORT)
                    .show()
                return outputFile.absolutePath
            }


            // A null stream returns null straight away, with no toast.
            val inputStream = contentResolver.openInputStream(imageUri) ?: return null
            // Both streams are closed even if copyTo throws, and the exception then reaches the
            // catch below.
            inputStream.use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            }

            Toast.makeText(this, "Image saved to ${outputFile.absolutePath}", Toast.LENGTH_SHORT).show()
            outputFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
            null
        }
    }

    /**
     * Order matters: the content view must be set before findNavController can find the nav host,
     * and the support action bar must exist before setupActionBarWithNavController uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityFlashCardMainBinding = ActivityFlashCardMainBinding.inflate(layoutInflater)
        setContentView(activityFlashCardMainBinding.root)

        ActivityConfigurator.configure(this)

        // Initialisation runs before the first-session update inside the same block.
        CoreSharedPreferences.run {
            tryInit(this@FlashCardMainActivity)
            updateFirstSessionShowMain()
        }

        // Attaches a large native banner into adsContainer with the given remote config key
        // string.
        attachAd {
            attachTo(
                activityFlashCardMainBinding.adsContainer.layoutAds,
                NativeAd.Type.NATIVE_BANNER_LARGE,
                "app_lovin_native_large_enabled"
            )
        }

        // A second native request with no container and a wrap-content height; the builder block
        // swaps in the onboarding next button drawable.
        HexAdKey("app_lovin_native_large_id").loadNative(
            this,
            null,
            NativeAdSize(ViewGroup.LayoutParams.WRAP_CONTENT),
            "app_lovin_native_large_enabled"
        ) {
            setButtonDrawable(
                AppCompatResources.getDrawable(
                    this@FlashCardMainActivity,
                    R.drawable.onboading_next_btn
                )
            )
        }

        // Each Boolean delivered by adGate is stored and followed by a status banner.
        adGate.invoke { enabled ->
            updateFlag(enabled)
        }

        setSupportActionBar(activityFlashCardMainBinding.toolbar)

        activityFlashCardMainBinding.languageContainer.let {
            it.setOnClickListener { view ->
                showLanguageManager(view)
            }
        }

        navController = findNavController(R.id.nav_host_fragment_content_flash_card_main)
        // Passing the drawer layout makes the graph's top-level destination show the drawer
        // indicator, so up on that screen opens the drawer instead of popping.
        appBarConfiguration = AppBarConfiguration(navController.graph, activityFlashCardMainBinding.drawerLayout)

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Registered after setup; the nav controller calls the listener at once for the current
        // destination, so the chrome is styled for the first screen.
        navController.addOnDestinationChangedListener(this)

        activityFlashCardMainBinding.settingsHomeBtn.let {
            it.setOnClickListener { view ->
                openSettings(view)
            }
        }

        // The toggle is a drawer listener so its icon follows the drawer's slide; syncState aligns
        // it with the drawer's present open or closed state.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            activityFlashCardMainBinding.drawerLayout,
            R.string.nav_open,
            R.string.nav_close
        )
        activityFlashCardMainBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        observeLanguageState()
    }

    /**
     * Builds a new key on every call from a fixed string.
     */
    override fun interstitialSource(): AdSource {
        return HexAdKey("applovin_interstitial_id")
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            findNavController(R.id.nav_host_fragment_content_flash_card_main)
        // navigateUp with the configuration opens the drawer on top-level screens or pops the
        // stack; super handles anything it does not.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The bottom ad container is hidden on the home and settings screens and visible on every
        // other one.
        activityFlashCardMainBinding.adsContainer.layoutAds.visibility = if (
            destination.id == R.id.flashHomeFragment ||
            destination.id == R.id.settingsFragment
        ) View.GONE else View.VISIBLE

        // Only the home screen shows the menu icon and allows the drawer; every other screen locks
        // it closed so a swipe cannot open it.
        if (destination.id == R.id.flashHomeFragment) {
            supportActionBar?.setHomeAsUpIndicator(
                R.drawable.flash_ic_menu
            )
            activityFlashCardMainBinding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED
            )
        } else {
            activityFlashCardMainBinding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )

            // Card and create screens use the bg_card bar with a white title, a bg_home navigation
            // tint and the light back icon; all other non-home screens use the bg_home bar with
            // black text and the dark back icon.
            if ((destination.id == R.id.flashCardFragment || destination.id == R.id.createCardFragment)) {
                activityFlashCardMainBinding.appBar.setBackgroundColor(getColor(R.color.bg_card))
                activityFlashCardMainBinding.toolbar.setTitleTextColor(getColor(R.color.white))
                activityFlashCardMainBinding.toolbar.setNavigationIconTint(getColor(R.color.bg_home))
                supportActionBar?.setHomeAsUpIndicator(
                    R.drawable.flash_ic_light_back
                )
            } else {
                supportActionBar?.setHomeAsUpIndicator(
                    R.drawable.flash_ic_back
                )

                activityFlashCardMainBinding.appBar.setBackgroundColor(getColor(R.color.bg_home))
                activityFlashCardMainBinding.toolbar.setTitleTextColor(getColor(R.color.text_color_black))
                activityFlashCardMainBinding.toolbar.setNavigationIconTint(getColor(R.color.text_color_black))
            }
        }
        // This destination hides the action bar entirely; every other one shows it again, so
        // leaving it restores the bar.
        if (destination.id == R.id.dalteRelFragment) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }

        activityFlashCardMainBinding.favSwitchBtn.visibility = if (destination.id == R.id.flashDetailFragment) View.VISIBLE else View.GONE
        activityFlashCardMainBinding.settingsHomeBtn.visibility = if (destination.id == R.id.flashHomeFragment) View.VISIBLE else View.GONE
        // Shown only on the detail screen when its category argument equals learn; missing
        // arguments or any other category hide it.
        activityFlashCardMainBinding.languageContainer.visibility = if (destination.id == R.id.flashDetailFragment && arguments?.getString("category") == "learn") View.VISIBLE else View.GONE
    }


    /**
     * The drawer closes first; only with it closed does the home check or the default back
     * handling run.
     */
    override fun onBackPressed() {
        if (activityFlashCardMainBinding.drawerLayout.isOpen) {
            activityFlashCardMainBinding.drawerLayout.close()
            return
        }

        val destination = navController.currentDestination
        if (destination?.id == R.id.flashHomeFragment) {
            // On the home screen the dialog decides whether the activity finishes
            NativeAdDialog.show(supportFragmentManager, object : DialogListener {
                override fun onResult(proceed: Boolean) {
                    if (proceed) finish()
                }
            })
            return
        }

        super.onBackPressed()
    }



    /**
     * Only the home item on the card screen is consumed here, by showing the exit dialog; every
     * other case, and any exception, falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            return try {
                val navController = findNavController(R.id.nav_host_fragment_content_flash_card_main)
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.id == R.id.flashCardFragment) {
                    // The dialog is shown through the nav host fragment's child manager under the
                    // tag card_exit_dialog; without a primary navigation fragment the press goes
                    // to super.
                    val navHostFragment = supportFragmentManager.primaryNavigationFragment
                    val childFragmentManager = navHostFragment?.childFragmentManager

                    if (childFragmentManager != null) {
                        CardExitDialog().show(childFragmentManager, "card_exit_dialog")
                        true
                    } else {
                        super.onOptionsItemSelected(item)
                    }
                } else {
                    super.onOptionsItemSelected(item)
                }
            } catch (e: Exception) {
                super.onOptionsItemSelected(item)
            }
        }
        // Reached only for items other than home.
        return super.onOptionsItemSelected(item)
    }

    override fun showFullScreenAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        apiKey: String?,
        remoteConfigKey: String?,
        onComplete: Runnable?
    ): Boolean {
        // Returns false without using any argument or running onComplete.
        return false
    }

    override fun loadNativeAd(
        activity: Activity,
        container: LinearLayout?,
        type: NativeAd.Type,
        remoteConfigKey: String?,
        onAdLoaded: (NativeAdStyle.Builder.() -> Unit)?
    ) {
        // Every native request goes to the large loader; the requested type is not passed on.
        loadNativeLargeAd(activity, container, remoteConfigKey, onAdLoaded)
    }

    fun loadNativeLargeAd(
        activity: Activity,
        container: LinearLayout?,
        remoteConfigKey: String?,
        onAdLoaded: (NativeAdStyle.Builder.() -> Unit)?
    ) {
        // The layout comes from AdConfig, while the key string is fixed regardless of the activity
        // passed in.
        val layout = AdConfig.nativeLayout()
        HexAdKey("app_lovin_native_large_id").loadNative(
            activity,
            container,
            layout,
            remoteConfigKey,
            onAdLoaded
        )
    }

    private fun updateFlag(enabled: Boolean) {
        flag = enabled
        // The !! throws NullPointerException if StatusStore.read returns null, so the banner needs
        // a stored status.
        StatusBanner.show(this, StatusStore.read(this)!!)
    }

    private fun showLanguageManager(view: View) {
        val sheet = LanguageSheetDialog()
        sheet.show(supportFragmentManager, "LANGUAGE_MANAGER_SHEET")
    }

    private fun observeLanguageState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started and restarts on each
            // return to that state; collectLatest cancels an unfinished update when a newer
            // selection arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                languageManager.stateFlow.collectLatest { state ->
                    showLanguageFlags(state)
                }
            }
        }
    }

    // Shows the flags of the selected native and target languages
    private fun showLanguageFlags(state: LanguageManager.SelectedLanguages) {

        activityFlashCardMainBinding.nativeLanguageFlag.setImageResource(
            LanguageManager.getLanguageFlag(state.nativeLanguage)
        )
        activityFlashCardMainBinding.targetLanguageFlag.setImageResource(
            LanguageManager.getLanguageFlag(state.targetLanguage)
        )
    }


    private fun openSettings(view: View) {
        val analytics = FirebaseAnalytics.getInstance(this)
        // The click is logged before navigating to the settings destination.
        analytics.logEvent("settings_btn", null)
        navController.navigate(R.id.settingsFragment)
    }
}
