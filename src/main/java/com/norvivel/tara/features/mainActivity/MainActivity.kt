package com.norvivel.tara.features.mainActivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ui.main.BottomNavDestinationListener
import app.ui.main.ToolbarHost
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.Toolbar
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.databinding.ActivityMainBinding
import app.payment.PaymentLauncher
import app.ui.callbacks4.CallbackDispatcher
import app.ui.callbacks4.ClickActionHandler
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Hosts every screen: the shared toolbar, the navigation graph and the bottom navigation. */
class MainActivity : AppCompatActivity(), ToolbarHost {

    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    val toolbar: Toolbar get() = binding.toolbar

    /** The label of the destination shown, as the graph names it; the other names read the same. */
    var currentDestination: CharSequence? = null
    val currentDestinationLabel: CharSequence? get() = currentDestination
    val currentScreenName: CharSequence? get() = currentDestination
    val currentScreen: CharSequence? get() = currentDestination
    val currentFragmentName: CharSequence? get() = currentDestination

    var installmentOverdueData: InstallmentOverdueData? = null
    @set:JvmName("hasOverdue")
    var hasOverdue = false
    var showOverdueAlarm = true
    var showOverdueSheet = true
    var unseenStatus = false
    var shouldAskNotificationPermission = true
    var pagingEnabled = true

    /** Bottom navigation item id to its icons: first while that item is current, second otherwise. */
    val badgeIconMap = LinkedHashMap<Int, Pair<Int, Int>>()
    private var deepLink: String? = null

    /**
     * Screens take their view models from this activity's store (ViewModelProvider(activity),
     * activityViewModels()); the app registers them in Koin, other ones are built as usual.
     */
    private val koinViewModels by lazy {
        val plain = super.defaultViewModelProviderFactory
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                getKoin().getOrNull(modelClass.kotlin) ?: plain.create(modelClass, extras)
        }
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = koinViewModels

    /** The same instance as the screens' activityViewModel() (the splash reads its session). */
    val viewModel: MainActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        deepLink = intent?.data?.toString()
        navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        navController.setGraph(R.navigation.main)
        binding.bottomNavigationView.setupWithNavController(navController)
        // The splash is only the first screen (its moves pop it): a tab pops back to home, the root, saving no state, as the
        // first commit's bottom navigation pops to its start (ui/navigation/ActionLambda case 0).
        binding.bottomNavigationView.setOnItemSelectedListener {
            navController.navigate(it.itemId, null, NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.homeFragment, false, false).build())
            true
        }
        navController.addOnDestinationChangedListener(BottomNavDestinationListener(this))
        viewModel.logoutResult.observe(this) { ClickActionHandler(this, 21).invoke(it) }
        viewModel.message.observe(this) { CallbackDispatcher(this, 24).invoke(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { deepLink = it.toString() }
    }

    fun getGlobalDeepLink(): String? = deepLink

    fun setHasOverdue(value: Boolean) {
        hasOverdue = value
    }

    /** Marks the transactions tab, where the installments are, while an installment is overdue. */
    fun setupInstallmentsBadge() {
        badgeIconMap[R.id.transactionsFragment] =
            R.drawable.ic_tab_transactions_badge_selected to R.drawable.ic_tab_transactions_badge
        val selected = navController.currentDestination?.id
        for ((itemId, icons) in badgeIconMap) {
            binding.bottomNavigationView.menu.findItem(itemId).icon =
                ContextCompat.getDrawable(this, if (itemId == selected) icons.first else icons.second)
        }
    }

    override fun setToolbarConfig(config: ToolbarConfig) {
        binding.toolbar.setConfig(config)
    }

    fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    fun showBottomNavigationView() {
        binding.bottomNavigationView.visibility = View.VISIBLE
    }

    fun hideBottomNavigationView() {
        binding.bottomNavigationView.visibility = View.GONE
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    fun showCallPermission(phone: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * A forgotten PIN: signs out as the profile's logout does, once what the screen has already queued on the main thread
     * has run (an answer that goes home still finds the session; the preferences go on the main thread after it).
     */
    fun logout() {
        binding.root.post { superLogout() }
    }

    /** Ends the session on the server, then drops it here and starts over; a refusal is shown as a toast. */
    fun superLogout() {
        viewModel.superLogout(PaymentLauncher.getDeviceId(this))
    }
}
