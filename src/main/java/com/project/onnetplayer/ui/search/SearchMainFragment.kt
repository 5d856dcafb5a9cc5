/*
 * Search screen with a 36-key on-screen keyboard and a child SearchContentFragment for results.
 * Letter, digit, space, delete and clear keys edit searchKey, which is capped at 48 characters,
 * and after each edit callSearch asks the EPG view model for matching channels. Matches go to the
 * child fragment; an empty result hides it and shows a no-data message. onViewCreated must run
 * before onResume because onResume uses the adapter that setKeyboard creates, and each resume
 * repeats the search for the current key.
 */
package com.project.onnetplayer.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntityViewModel
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.FragmentSearchBinding
import com.project.onnetplayer.utils.SpacesItemDecoration

class SearchMainFragment : Fragment(), SearchKeyboardAdapter.OnKeypadActionListener,
    View.OnClickListener {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: SearchKeyboardAdapter
    /**
     * 36 labels laid out by a 6-column grid, which gives 6 rows: a–z followed by the digits 1–9
     * and 0.
     */
    private val alphabet_keypad: Array<String> = arrayOf(
        "a", "b", "c", "d", "e", "f",
        "g", "h", "i", "j", "k", "l",
        "m", "n", "o", "p", "q", "r",
        "s", "t", "u", "v", "w", "x",
        "y", "z", "1", "2", "3", "4",
        "5", "6", "7", "8", "9", "0"
    )

    private var searchKey = ""
    /** The last search's result: a new search stops observing it, so it cannot overwrite newer results. */
    private var lastSearch: LiveData<*>? = null

    /**
     * One result fragment instance is reused for every search; callSearch only pushes new data
     * into it.
     */
    private val fragment = SearchContentFragment()
    protected var epgEntityViewModel: EpgEntityViewModel = DataModule.Database.epgEntityViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun loadFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, fragment)
            .commit();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setKeyboard()
        loadFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
        setKeyboardAdapter()
    }

    private fun setKeyboard() {
        adapter = SearchKeyboardAdapter(alphabet_keypad, this)
        val gridLayoutManager = GridLayoutManager(this.requireContext(), 6)
        binding.rvSearchKeyboard.setHasFixedSize(true)
        binding.rvSearchKeyboard.setLayoutManager(gridLayoutManager)
        // The double-bang assumes the list has an item animator. Turning off change animations and
        // setting their duration to 0 makes the range-changed notice in setKeyboardAdapter redraw
        // keys without animating them.
        val itemAnimator = binding.rvSearchKeyboard.itemAnimator!!
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.rvSearchKeyboard.itemAnimator!!.changeDuration = 0

        binding.rvSearchKeyboard.addItemDecoration(SpacesItemDecoration(2))
    }

    private fun setKeyboardAdapter() {
        val notifiedItemCount = alphabet_keypad.size

        // Notifies the adapter created earlier and then swaps in a fresh one. The adapter is
        // lateinit, so this throws if setKeyboard has not run first.
        adapter.notifyItemRangeChanged(0, notifiedItemCount)
        adapter = SearchKeyboardAdapter(alphabet_keypad, this)
        binding.rvSearchKeyboard.setAdapter(adapter)

        binding.llClear.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)
        binding.llSpace.setOnClickListener(this)

        binding.lspecialkeyHolder.visibility = View.VISIBLE
        // Puts focus on the keyboard list so that navigation starts on the keys.
        binding.rvSearchKeyboard.requestFocus(0)

        // Both branches pass the current key, so an empty key runs the search with "".
        if(searchKey.length>0)
        {
            callSearch(searchKey)
        }
        else{
            callSearch("")
        }
    }

    private fun callSearch(query: String)
    {
        // Each search returns a new LiveData. Observers on the previous one are removed before
        // this one is observed, with the fragment as lifecycle owner.
        val epgListbyName = epgEntityViewModel.getChannelByName(query)
        lastSearch?.removeObservers(this)
        lastSearch = epgListbyName
        epgListbyName.observe(this, Observer {
            // A null or empty list counts as no results.
            if(it != null && !it.isEmpty())
            {
                if(binding.searchFrame.visibility != View.VISIBLE) {
                    binding.searchFrame.visibility = View.VISIBLE
                }
                fragment.updateData(it)

                // INVISIBLE keeps the message's layout space, so the results area does not shift.
                binding.tvNodateSearch.visibility = View.INVISIBLE
            }
            else{
                // GONE removes the frame from the layout, and passing null clears the child
                // fragment.
                binding.searchFrame.visibility = View.GONE
                fragment.updateData(null)

                binding.tvNodateSearch.visibility = View.VISIBLE
            }
        })
    }
    override fun addText(text: String) {
        // Appends only below 48 characters: at 47, pressing "a" gives 48, and at 48 further keys
        // are ignored with no new search.
        if (searchKey.length < 48) {
            searchKey = searchKey + text
            binding.etSearch.setText(searchKey)
            // Each typed key resets the label to "Results For ", which replaces the top-searches
            // text that onClick sets for an empty key.
            binding.tvResultfor.text = "Results For "
            binding.tvQuery.text=searchKey
            if(searchKey.length>0)
            {
                binding.tvQuery.visibility=View.VISIBLE
                binding.tvResultfor.visibility=View.VISIBLE
            }
            binding.tvQuery.text=searchKey
            callSearch(searchKey)
        }
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.ll_clear -> {
                searchKey = ""
                binding.etSearch.setText(searchKey)
                binding.tvQuery.text=searchKey
            }
            R.id.ll_delete -> {
                // backspaceMethod never returns null for a non-null input, so the double-bang
                // holds; "ab" becomes "a" and "" stays "".
                searchKey = backspaceMethod(searchKey)!!
                binding.etSearch.setText(searchKey)
                binding.tvQuery.text=searchKey
            }
            R.id.ll_space -> {
                // Space obeys the same 48-character cap as addText.
                if (searchKey.length < 48) {
                    searchKey += " "
                    binding.etSearch.setText(searchKey)
                    binding.tvQuery.text=searchKey
                }
            }
        }

        // An empty key hides the query text and turns the label into the top-searches heading; a
        // non-empty one shows both views.
        if(searchKey.length>0)
        {
            binding.tvQuery.visibility=View.VISIBLE
            binding.tvResultfor.visibility=View.VISIBLE
        }
        else{
            binding.tvQuery.visibility=View.INVISIBLE
            binding.tvResultfor.text= getString(R.string.top_searches)
        }

        // A key already at 48 characters skips the search, so pressing space at the cap changes
        // nothing, while delete (down to 47) and clear (down to 0) still search.
        if(searchKey.length<48)
        {
            callSearch(searchKey)
        }


    }

    /**
     * Removes the last character; null and empty strings come back unchanged.
     */
    private fun backspaceMethod(str: String?): String? {
        var result = str
        if (str != null && str.length > 0) {
            result = str.substring(0, str.length - 1)
        }
        return result
    }


}
