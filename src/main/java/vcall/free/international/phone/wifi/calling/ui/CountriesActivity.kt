/*
 * A country picker screen that lists countries from the database, filters them as the user types,
 * and returns the chosen ISO code to the caller. The shared `countries` list is filled by
 * `loadCountries` on the main thread and read by position in the adapter's bind listener and the
 * scroll listener. Every refill is followed by `notifyDataSetChanged`. Text edits go through
 * `scheduleSearch`, which waits 500 ms before reloading.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HeaderFooterAdapter
import app.adapter.HeaderFooterAdapter.OnItemClickListener
import app.database.VcallDatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Country
import app.databinding.CountriesBinding
import app.databinding.CountryItemBinding
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity
import vcall.free.international.phone.wifi.calling.widget.WrapLinearLayoutManager

class CountriesActivity : BaseBackActivity<CountriesBinding>(), OnItemClickListener<Country>, TextWatcher {

    /**
     * Handed to the adapter and indexed by both listeners. Only `loadCountries` changes it, and
     * each change is followed by `notifyDataSetChanged`.
     */
    val countries = mutableListOf<Country>()
    //用来加载国家数据
    var searchJob: Job? = null

    override val layoutRes: Int get() = R.layout.activity_coutries

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.mCountryList.layoutManager = WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.mCountryList.adapter = HeaderFooterAdapter(countries) { R.layout.item_country }.apply {
            setShowFooter(false)
            setOnItemClickListener(this@CountriesActivity)
            setOnBindListener { viewBinding, position ->
                viewBinding as CountryItemBinding
                // Row 0 shows "H" if it is hot, otherwise its first letter. Later rows show a
                // letter only when it starts a new non-hot group.
                if (position == 0) {
                    if (countries[position].isHot) {
                        viewBinding.mLetterView.text = "H"
                    } else {
                        viewBinding.mLetterView.text = countries[position].country.subSequence(0, 1)
                    }
                } else {
                    // Compares with the previous row. For example, hot "Germany" followed by
                    // "Afghanistan": 'G' != 'A' and the row is not hot, so it shows "A". A
                    // following "Albania" shares 'A' and gets "".
                    if (countries[position-1].country.first()!=countries[position].country.first() && !countries[position].isHot) {
                        viewBinding.mLetterView.text = countries[position].country.substring(0, 1)
                    } else {
                        viewBinding.mLetterView.text = ""
                    }
                }
            }
        }
        // Matches the first rows of the initial empty-keyword load, which begins with hot entries.
        binding.mTitleView.text = "Hot"
        binding.mCountryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            // Keeps the sticky title in step with the group of the first visible row.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstVisibleItemPosition()
                // Skips the update when nothing is visible, or when the position is past the list,
                // such as a header or footer row.
                if (position != RecyclerView.NO_POSITION && countries.size > position) {
                    if (countries[position].isHot) {
                        binding.mTitleView.text = "Hot"
                    } else {
                        binding.mTitleView.text = countries[position].country.first().toString()
                    }
                }
            }
        })
        binding.mSearchInput.addTextChangedListener(this)
        // The initial load, with the database queries, runs on the main thread before the list is
        // redrawn.
        GlobalScope.launch(Dispatchers.Main) {
            loadCountries()
            binding.mCountryList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The list is cleared and refilled on every call, on the main thread, where the adapter and
     * the scroll listener read it. Hot entries are added only for an empty keyword, so filtered
     * results never show the "Hot" group.
     */
    fun loadCountries(keyword: String = "") {
        countries.clear()
        if (keyword.isEmpty()) {
            countries.addAll(VcallDatabaseHelper.getInstance().getCountriesByIsos(arrayOf("IN", "PK", "BD", "ID", "US", "CO", "MY", "AU", "BR", "GB", "DE"))
                .map { it.apply { isHot = true } })
        }
        countries.addAll(VcallDatabaseHelper.getInstance().searchCountries(keyword))
    }

    override fun onItemClick(viewId: Int, position: Int, data: Country?) {
        setResult(Activity.RESULT_OK, Intent().apply {
            // If `data` is null, the "iso" extra is null.
            putExtra("iso", data?.iso)
        })
        finish()
    }

    fun scheduleSearch(key: String) {
        // Each keystroke cancels the pending job, so quick typing reloads only once. Typing "ind"
        // within 500 ms drops the jobs for "i" and "in", and only "ind" is searched.
        searchJob?.cancel()
        // With no dispatcher given, the pause runs on Dispatchers.Default; the list is refilled on
        // the main thread.
        searchJob = GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                loadCountries(key)
                binding.mCountryList.adapter?.notifyDataSetChanged()
                // The sticky title is hidden when nothing matches and shown again once results
                // exist.
                if (countries.size == 0) {
                    binding.mTitleView.visibility = View.GONE
                } else {
                    binding.mTitleView.visibility = View.VISIBLE

                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the final text is used; the other two TextWatcher callbacks do nothing.
        scheduleSearch(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
