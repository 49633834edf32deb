/*
 * Shows call rates in one list that has two modes. Outside search mode, rates for the chosen
 * destination come from the API. A tap on the search field switches to search mode, where typed
 * text runs a delayed local country lookup. Picking a lookup row stores its first column as the
 * destination and reloads rates from the API.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HeaderFooterAdapter
import app.databinding.ActivityCallRatesBinding
import app.databinding.CallRateItemBinding
import app.database.VcallDatabaseHelper
import app.device.util.hideSoftKeyboard
import util.RxSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.api.RateResp
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity
import vcall.free.international.phone.wifi.calling.widget.WrapLinearLayoutManager

class CallRatesActivity : BaseBackActivity<ActivityCallRatesBinding>(), TextWatcher,
  HeaderFooterAdapter.OnItemClickListener<Array<String>> {

  /**
   * True while rows come from the local country lookup, false while they come from the API.
   */
  var searching: Boolean = false
  var searchJob: Job? = null
  /**
   * Both modes refill this list, and the adapter reads it; column 3 of each row feeds the letter
   * headers.
   */
  val rates: MutableList<Array<String>> = ArrayList()
  /**
   * Stays empty until a lookup row is picked, so the first API request is sent with an empty
   * destination.
   */
  private var destination = ""

  override val layoutRes: Int
    get() = R.layout.activity_call_rates

  override fun onBindingCreated(savedInstanceState: Bundle?) {
    super.onBindingCreated(savedInstanceState)

    binding.recyclerView.layoutManager = WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.recyclerView.adapter =
      HeaderFooterAdapter(rates) { R.layout.item_call_rate }.apply {
        setShowFooter(false)
        setOnItemClickListener(this@CallRatesActivity)
        // A letter shows only where the first character of column 3 differs from the row above:
        // Albania, Algeria, Brazil give A, blank, B. Column 3 must be non-empty, or substring and
        // first() throw.
        setOnBindListener { itemBinding, position ->
          itemBinding as CallRateItemBinding
          if (position == 0) {
            itemBinding.letterText.text = rates[position][3].substring(0, 1)
          } else if (rates[position - 1][3].first() != rates[position][3].first()) {
            itemBinding.letterText.text = rates[position][3].substring(0, 1)
          } else {
            itemBinding.letterText.text = ""
          }
        }
      }
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Hides the keyboard as soon as the user starts dragging the list.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          hideSoftKeyboard(this@CallRatesActivity)
        }
      }
    })
    binding.searchInput.setOnClickListener { onSearchClicked(this, it) }
    binding.searchInput.addTextChangedListener(this)

    search()
  }

  override fun onItemClick(id: Int, position: Int, item: Array<String>?) {
    // Taps outside search mode are ignored, and a null item returns before search mode is left.
    if (searching) {
      destination = item?.get(0) ?: return
      // A database search still pending would replace the rates loaded for the pick.
      searchJob?.cancel()
      searching = false
      search()
    }
  }

  fun search() {
    binding.progressBar.show()
    binding.titleText.visibility = View.GONE

    if (searching) {
      searchJob?.cancel()
      // Cancelling the previous job and waiting 500 ms before querying debounces typing: typing a
      // then b quickly runs one query, for ab.
      searchJob = GlobalScope.launch {
        delay(500)
        val found = VcallDatabaseHelper.getInstance().searchCountryInfo(binding.searchInput.text.toString())
        // The adapter reads rates on the main thread, so the list changes there.
        withContext(Dispatchers.Main) {
          rates.clear()
          rates.addAll(found)
          binding.recyclerView.adapter?.notifyDataSetChanged()
          binding.progressBar.hide()
        }
      }
    } else {
      // Rows are replaced only on errcode 0. Any other code, or an error, leaves the current rows
      // in place, hides the progress bar and shows the title.
      compositeDisposable.add(Api.apiService.getCallRates(destination)
        .compose(RxSchedulers.instance.transformer())
        .subscribe({ resp: RateResp ->
          binding.progressBar.hide()
          binding.titleText.visibility = View.VISIBLE
          if (resp.errcode == 0) {
            rates.clear()
            rates.addAll(resp.rates)
            binding.recyclerView.adapter?.notifyDataSetChanged()
          }
        }, {
          it.printStackTrace()
          binding.titleText.visibility = View.VISIBLE
          binding.progressBar.hide()
        }))
    }
  }

  /**
   * Runs on every edit in either mode, so an edit outside search mode fetches the API rates for
   * the current destination again.
   */
  override fun afterTextChanged(editable: Editable?) {
    search()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

  }

  companion object {

    /**
     * Enters search mode once; further taps do nothing until a row is picked.
     */
    @JvmStatic
    fun onSearchClicked(activity: CallRatesActivity, view: View) {
      if (!activity.searching) {
        activity.searching = true
        activity.search()
      }
    }
  }
}
