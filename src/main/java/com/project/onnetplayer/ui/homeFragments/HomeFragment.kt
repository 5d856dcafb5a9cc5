/*
 * Builds the home screen's two vertical menus from fixed lists of content entries and routes their
 * clicks. The left menu launches an installed app through its leanback launch intent, and falls
 * back to the app's Play Store page plus a toast when there is none; its two "Recent" entries do
 * nothing. The right quick-link menu shows a "Coming Soon" toast for three titles and hands IPTV
 * to the host activity. The IPTV click and the exit button both cast the host to HomeActivity.
 * isFocused and reqFocus let the host query and move focus between the lists.
 */
package com.project.onnetplayer.ui.homeFragments

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.norberex.iptv.datamodule.model.response.ResHomeContent
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.FragmentHomeBinding
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.utils.base.BaseFragment

import unnamed.LeftMenuAdapter
import unnamed.RightMenuAdapter

class HomeFragment : BaseFragment() {
    /**
     * Set in onCreateView and read by every other method, so isFocused and reqFocus throw if
     * called before the view exists.
     */
    private lateinit var _binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()


        // Vertical and not reversed; the quick-link list below gets the same setup.
        _binding.rvLeftMenu.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        var list = ArrayList<ResHomeContent.Category.Content>()


        // The third argument receives a drawable resource id as its decimal string rather than a
        // URL.
        val item1 = ResHomeContent.Category.Content("com.norberex.pishowtv", "PiSHOW", R.drawable.pishow_logo.toString(), "Home Item")
        val item2 = ResHomeContent.Category.Content("com.example.package2", "App 2", "", "Home Item")
        val item3 = ResHomeContent.Category.Content("com.example.package1", "Recent Channels", R.drawable.recent_channels.toString(), "Home Item")
        val item4 = ResHomeContent.Category.Content("com.example.package2", "Recent Apps", R.drawable.recent_apps.toString(), "Home Item")
        list.add(item1)
        // The menu gets three entries in this order: PiSHOW, Recent Channels, Recent Apps.
        list.add(item3)
        list.add(item4)

        val context: Context = requireContext()
        // Passed as the adapter's first callback and ignores the item it receives.
        val firstAdapterClickListener: (ResHomeContent.Category.Content) -> Unit = { _ ->

        }
        val secondAdapterClickListener: (ResHomeContent.Category.Content) -> Unit = { item ->
            // Handle item click event for the second adapter
            if (item.contentName == "Recent Channels" || item.contentName == "Recent Apps") {

            } else {
                val packageName = item.packageName
                // An empty package name skips both launching and the store fallback.
                if (packageName != "") {
                    // This returns null for an app that has no TV launcher activity, even when it
                    // is installed, and such an app then goes down the store path.
                    val intent: Intent? =
                        requireContext().packageManager.getLeanbackLaunchIntentForPackage(packageName)
                    if (intent != null) {
                        requireContext().startActivity(intent)
                    } else {
                        // For example, "com.norberex.pishowtv" with no TV launch activity opens
                        // the store page whose id is that package, then shows the toast.
                        downloadFromApp(packageName)
                        Toast.makeText(
                            requireContext(),
                            "Application not found! Please download from google playstore",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            }
        }


        val adapter = LeftMenuAdapter(
            context, list, firstAdapterClickListener, secondAdapterClickListener
        )
        _binding.rvLeftMenu.adapter = adapter




        _binding.rvQuickLink.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        var list2 = ArrayList<ResHomeContent.Category.Content>()
        // The last three entries share a title, package and icon, so they look and behave the
        // same.
        val itemR1 = ResHomeContent.Category.Content("com.example.package1", "IPTV", R.drawable.ic_iptv.toString(), "Home Item")
        val itemR2 = ResHomeContent.Category.Content("com.example.package2", "My Computer", R.drawable.ic_mycomp.toString(), "Home Item")
        val itemR3 = ResHomeContent.Category.Content("com.example.package1", "Shopping", R.drawable.ic_shopping.toString(), "Home Item")
        val itemR4 = ResHomeContent.Category.Content("com.example.package2", "Games", R.drawable.ic_games.toString(), "Home Item")
        val itemR5 = ResHomeContent.Category.Content("com.example.package2", "Games", R.drawable.ic_games.toString(), "Home Item")
        val itemR6 = ResHomeContent.Category.Content("com.example.package2", "Games", R.drawable.ic_games.toString(), "Home Item")

        list2.add(itemR1)
        list2.add(itemR2)
        list2.add(itemR3)
        list2.add(itemR4)
        list2.add(itemR5)
        list2.add(itemR6)

        val context2: Context = requireContext()
        val firstAdapterClickListener2: (ResHomeContent.Category.Content) -> Unit = { item ->

        }
        // "IPTV" casts the host to HomeActivity, so hosting this fragment elsewhere throws on that
        // click. Titles that match neither branch do nothing.
        val secondAdapterClickListener2: (ResHomeContent.Category.Content) -> Unit = { item ->

            // Handle item click event for the second adapter
            when (item.contentName) {
                "My Computer", "Shopping", "Games" -> {
                    // Show toast for "My Computer", "Shopping", or "Games" items
                    Toast.makeText(this@HomeFragment.context, "Coming Soon", Toast.LENGTH_SHORT).show()
                }
                "IPTV" -> {
                    // Switch the host activity to its home content for "IPTV" item
                    (this@HomeFragment.context as HomeActivity).goToHome()
                }
            }
        }


        val adapter2 = RightMenuAdapter(
            context2, list2, firstAdapterClickListener2, secondAdapterClickListener2
        )
        _binding.rvQuickLink.adapter = adapter2
    }


    private fun downloadFromApp(Package: String){
        // Open the app page in the Google Play Store
        val intent = Intent(Intent.ACTION_VIEW)
        // The package name is appended as the id query value without encoding.
        val url = "https://play.google.com/store/apps/details?id="+Package
        intent.data = Uri.parse(url)
        // Whatever app handles the URL opens it; if no app can handle it, startActivity throws
        // ActivityNotFoundException.
        requireContext().startActivity(intent)
    }

    /**
     * Reports focus on the left list view itself, not on a row inside it.
     */
    fun isFocused(): Boolean {
        return _binding.rvLeftMenu.isFocused
    }

    /**
     * Moves focus to the right quick-link list, whereas isFocused checks the left list.
     */
    fun reqFocus(){
            _binding.rvQuickLink.requestFocus()
    }

    private fun listeners() {
        // Applies the white tint up front so the icon has its unfocused colour before any focus
        // change.
        _binding.imExit.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
        // Focus switches both the label colour and the icon tint between login_text and white.
        // SRC_IN recolours only the icon's opaque pixels.
        _binding.llExit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                _binding.tvExit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.login_text))
                _binding.imExit.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.login_text), android.graphics.PorterDuff.Mode.SRC_IN)
            } else {
                _binding.tvExit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                _binding.imExit.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }

        _binding.llExit.setOnClickListener {
            (requireActivity() as HomeActivity).releasePlayer()
            // The player is released first, while the activity is still running, and only then is
            // the activity finished.
            requireActivity().finish()
        }
    }
}
