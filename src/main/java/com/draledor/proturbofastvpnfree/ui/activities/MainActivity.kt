/*
 * Hosts the app's main screen. onCreate inflates the layout, adds the VPN fragment to the
 * container, asks for notification and image permissions on Android 13 and later, starts an in-app
 * update check and wires the drawer's rate, share and language items. Each onResume fetches remote
 * config again and, when its interstitial flag is true, loads an interstitial ad. Back presses go
 * through a dispatcher callback that shows a confirmation fragment only while Constant.isClicked
 * is set. The ExitListener callback finishes the activity.
 */
package com.draledor.proturbofastvpnfree.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.ad.InterstitialAdManagerNormal
import com.draledor.proturbofastvpnfree.databinding.ActivityMainBinding
import com.draledor.proturbofastvpnfree.listener.ExitListener
import com.draledor.proturbofastvpnfree.ui.fragments.BackDialogFragment
import com.draledor.proturbofastvpnfree.ui.fragments.VPNFragment
import com.draledor.proturbofastvpnfree.utils.Constant

class MainActivity : BaseActivity(), ExitListener {

    /**
     * Holds the last checkSelfPermission result. It starts at 0, which is the value of
     * PERMISSION_GRANTED, so it reads as granted until a check on Android 13 or later overwrites
     * it.
     */
    private var postNotificationResult = 0
    private lateinit var toggle: ActionBarDrawerToggle

    private lateinit var binding: ActivityMainBinding
    private lateinit var fragmentContainer: FrameLayout
    /**
     * Assigned in checkForInAppUpdates during onCreate. The immediate update flow started from the
     * update-info listener is launched through it, and its outcome comes back to the callback
     * registered there.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * The callback is enabled from creation, so it replaces the default back handling while it is
     * registered. A back press never finishes the activity on its own.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callBackPressed()
        }
    }

    companion object {
        /**
         * Request code sent with the Android 13 permission request, so the result can be matched
         * to it.
         */
        const val NOTIFICATION_PERMISSION_CODE = 30303
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragmentContainer = findViewById(R.id.fragmentContainer)
        loadFragment()

        // The dialog appears only when notifications are not yet granted, so later launches with
        // the permission granted show no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPermissionEnabledFor13()) {
                requestPermissionsFor13()
            }
        }


        // This is called from onCreate because the registerForActivityResult call inside it has to
        // happen before the activity reaches the started state.
        checkForInAppUpdates()

        toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_close,
            R.string.navigation_drawer_close
        )
        toggle.syncState()

        binding.rateUs.setOnClickListener {
            val appPackageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
            binding.drawerLayout.closeDrawers()
        }

        binding.shareApp.setOnClickListener {
            // trimIndent drops the leading blank line and the indentation, leaving a newline
            // followed by the store link. EXTRA_TEXT therefore becomes the app name, a line break,
            // then the link.
            val shareBody = """
              
              https://play.google.com/store/apps/details?id=$packageName
              """.trimIndent()
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, """${resources.getString(R.string.app_name)}$shareBody"""
            )
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, "Share"))
            binding.drawerLayout.closeDrawers()
        }

        // The drawer is left open here, and onResume closes it when the user comes back.
        binding.changeLocation.setOnClickListener {
            startActivity(Intent(this, ChangeLanguageActivity::class.java))
        }

        onBackPressedDispatcher.addCallback(mBackPressedCallback)
    }

    /**
     * This runs on every return to the screen, so the remote config is fetched again and an
     * interstitial may be loaded each time the flag is true.
     */
    override fun onResume() {
        super.onResume()
        initRemoteConfig()
        initConfigResult()
        binding.drawerLayout.closeDrawers()
    }

    private fun loadFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainer, VPNFragment())
        transaction.commit()
    }


    // Fetches the remote config and loads the interstitial when it is enabled
    private fun initConfigResult() {
        // fetchAndActivate completes asynchronously. The flag is read only on success, so a failed
        // fetch leaves interstitialId unchanged and loads nothing.
        firebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                interstitialId = firebaseRemoteConfig!!.getBoolean("interstitialId")
                if (interstitialId) {
                    // instance can return null, hence the safe call; when it does, no ad is
                    // loaded.
                    val normal = InterstitialAdManagerNormal.instance(this)
                    normal?.loadInterstitial()
                }
            }
        }
    }


    /**
     * Casts the receiver to ComponentActivity and delegates to its registerForActivityResult, so
     * it only works on ComponentActivity subclasses.
     */
    private fun <I, O> Activity.registerForActivityResult(
        contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> =
        (this as ComponentActivity).registerForActivityResult(contract, callback)


    private fun requestPermissionsFor13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES
                ),
                NOTIFICATION_PERMISSION_CODE
            )

        }
    }

    private fun isPermissionEnabledFor13(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postNotificationResult = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )

        }
        // Below Android 13 the field keeps its initial 0, so the method returns true.
        return postNotificationResult == PackageManager.PERMISSION_GRANTED

    }

    private fun callBackPressed() {
        // The confirmation shows once per set flag. Constant.isClicked is cleared right after, so
        // a second back press does nothing until other code sets it again.
        if (Constant.isClicked) {
            showDialogFragment()
            Constant.isClicked = false
        }
    }

    private fun showDialogFragment() {
        val backDialogFragment = BackDialogFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added to the main container as an ordinary fragment, on top of the VPN
        // fragment, rather than shown as a dialog window.
        transaction.add(R.id.fragmentContainer, backDialogFragment)
        transaction.commit()
    }

    /**
     * ExitListener callback; finishing here closes the main screen.
     */
    override fun onExitYesClick() {
        finish()
    }

    private fun checkForInAppUpdates() {

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // A flow starts only when an update is available and the immediate type is allowed.
        // Results with no update, or with only other update types allowed, do nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
        // Any result other than RESULT_OK, such as the user leaving the immediate update flow, is
        // only logged, and the activity keeps running.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode != RESULT_OK) {
                Log.d(
                    "Update flow failed! Result code: ", "Update Successfully"
                )
            }
        }
    }
}
