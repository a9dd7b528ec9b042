/*
 * Runs a grid-based selection screen: it fills two four-column grids from the view model's phrase
 * data, shows its progress counters in colored labels, and passes card taps to the view model
 * after a connectivity check. The view model's LiveData streams push all state in. Each
 * phrase-data emission creates or updates the adapters and restarts a five-second coroutine that
 * highlights the current card with an overlay. Fly events start coin animations toward the wallet
 * icon, and every fourth selection shows a rewarded ad; `itemAnchor` and `job` are shared by the
 * overlay helpers and cleared on tap, on re-emission and when the view is destroyed.
 */
package app.game.core.phrase.factory

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.core.ui.view.page.dialog.model.DialogAction as AdLoadState
import app.core.util.AppContext
import app.progress.control.RangeController as GameConfig
import app.ads.callback.AdLoader
import app.core.util.ConnectivityChecker
import app.game.core.common.report.GameReporter
import app.effects.FlyAnimator
import app.effects.AnimationOverlay as GuideOverlay
import app.effects.SpanFormatter as SpanUtils
import app.effects.ViewLogger as ToastHelper
import app.game.core.common.util.TrackManager
import app.game.core.common.util.TrackPage
import com.game.core.common.data.gold.GoldManager as WalletRepository
import app.game.core.phrase.R
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.game.core.phrase.databinding.FragmentPhraseBinding
import app.game.phrase.adapter.AnswerAdapter
import app.game.phrase.factory.PhraseFactory
import app.game.phrase.factory.PhraseViewModel
import app.game.phrase.adapter.PhraseAdapter as RecentAdapter
import app.config.model3.NamedFlag as PhraseItem
import app.crypto.strings.StringDecoder
import app.crypto.strings.TextDecoder

@Route(path = "/phrase/new")
class PhraseFragment :
    BaseBindingFragment<FragmentPhraseBinding>(),
    View.OnClickListener {

    private val animationOverlay by lazy { GuideOverlay() }
    private var phraseAdapter: AnswerAdapter? = null
    private var recentAdapter: RecentAdapter? = null
    private var job: Job? = null
    /**
     * Starts at Int.MAX_VALUE so a refresh tap before the first progress emission fails the `<= 0`
     * check in onClick and does nothing.
     */
    private var countValue: Int? = Int.MAX_VALUE
    private var itemAnchor: View? = null

    /**
     * Built with requireActivity() as the store owner, so the instance and its LiveData belong to
     * the host activity and outlive this fragment's view.
     */
    private val phraseViewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseFactory()).get(PhraseViewModel::class.java)
    }

    /**
     * A count of zero or below shows a fixed label; otherwise the number is placed inside a
     * template and highlighted. For example, 3 selected gives a count of 2 with "2" colored, and 5
     * selected gives 0 and the fixed label.
     */
    fun updateCountText(count: Int) {
        countValue = count
        if (count <= 0) {
            binding.tvRefresh.text = TextDecoder.decode(byteArrayOf(), 191);
        } else {
            val value = "$count";
            binding.tvRefresh.text = SpanUtils.toColorStr3(
                TextDecoder.decode(byteArrayOf(), 21) + value + TextDecoder.decode(byteArrayOf(), 160),
                arrayOf(value),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 34)),
                true
            );
        }
    }

    /**
     * When offline it shows a toast and returns before the overlay is removed. Otherwise the
     * overlay is dismissed even for a null item, and only non-null items are reported and passed
     * to selectItem.
     */
    inner class PhraseItemClickListener : AnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, item: PhraseItem?) {
            if (!isOnline()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            removeOverlay();
            if (item == null) return
            GameReporter.onItemClick();
            phraseViewModel.selectItem(requireActivity(), item);
        }
    }

    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    /**
     * Layout managers are set before observeData attaches adapters, and the banner's load result
     * is routed to onAdLoadedSignal.
     */
    override fun onViewCreatedHook() {
        Log.i(TextDecoder.decode(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 122))
        setupRecyclers();
        setupClickListeners();
        observeData();

        GameReporter.onPageShow();
        AdLoader.showBanner(
            TextDecoder.decode(byteArrayOf(), 151),
            binding.flAd,
            this,
            onResult = { state ->
                onAdLoadedSignal(state)
            }
        )
    }

    /**
     * Refresh is only requested once countValue has reached zero or below, which means five
     * selections under the `5 - selected` formula in the progress observer.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvRefresh) {
            val value = countValue;
            if (value!! <= 0) phraseViewModel.refreshPhrase(requireActivity());
        }
    }

    /**
     * Cancelling the job stops the delayed highlight from touching the binding after the view is
     * gone, and the overlay attached to the content view is removed.
     */
    override fun onDestroyView() {
        super.onDestroyView();
        job?.cancel();
        removeOverlay();
    }

    private fun setupRecyclers() {
        binding.rvRecent.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.rvPhrase.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        val instance = GameConfig.instance
        instance.refresh();
        instance.isEnabled();
    }

    private fun setupClickListeners() {
        // Observed with the fragment as lifecycle owner, unlike the view model streams, which use
        // viewLifecycleOwner.
        WalletRepository.getInstance().balance().observe(this) {
            binding.headerToolbar.setWalletBalance(it);
        }
        binding.headerToolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onWalletClick() {
                // A wallet tap only sends an in-process broadcast with a fixed action; nothing
                // else is done here.
                LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(
                    Intent(TextDecoder.decode(byteArrayOf(), 162))
                );
            }

            override fun onBackClick() {
                requireActivity().finish();
            }
        })
        binding.tvRefresh.setOnClickListener(this)
    }

    /**
     * Returns null when there is no current item or no adapter yet; otherwise it returns whatever
     * findItemView yields for the item's position.
     */
    private fun phraseItemView(): View? {
        val current = phraseViewModel.currentItem() ?: return null;
        val adapter = phraseAdapter ?: return null;
        return adapter.findItemView(binding.rvPhrase, current.position())
    }

    private fun observeData() {
        // The first emission creates each adapter and attaches the click listener once; later
        // emissions only swap items in. Every emission restarts the highlight timer.
        phraseViewModel.phraseData().observe(viewLifecycleOwner) {
            if (recentAdapter == null) {
                recentAdapter = RecentAdapter(it.recentItems())
                binding.rvRecent.adapter = recentAdapter;
            } else {
                recentAdapter?.updateItems(it.recentItems());
            }
            if (phraseAdapter == null) {
                phraseAdapter = AnswerAdapter(it.phraseItems())
                binding.rvPhrase.adapter = phraseAdapter;
                phraseAdapter?.setOnItemClickListener(PhraseItemClickListener())
            } else {
                phraseAdapter?.updateItems(it.phraseItems())
            }
            launchJob();
        }

        phraseViewModel.progressData().observe(viewLifecycleOwner) {
            val roundInfo = it.roundInfo();
            updateCount(roundInfo.count());
            val winStat = it.winStat();
            // Remaining is total minus used, floored at zero: total 10 with used 3 gives 7, and
            // used 12 gives 0.
            val showWinCount =
                if (winStat.total() > winStat.used()) winStat.total() - winStat.used() else 0;
            setTimerText(showWinCount);
            updateCountText(5 - (winStat.selected()))
        }

        phraseViewModel.itemChange().observe(viewLifecycleOwner) {
            val index = it.index();
            // Only the one row of the recent grid at the reported index is rebound; a null index
            // is ignored.
            index?.let { num -> recentAdapter?.notifyItemChanged(num.toInt()); }
        }

        phraseViewModel.flyEvent().observe(viewLifecycleOwner) {
            refreshState();
            when (it) {
                // Value 1 flies five icons from the current card view to the wallet icon; that
                // view may be null when the card is not found. Value 2 starts them from the reward
                // image instead.
                1 -> {
                    val view = phraseItemView();
                    FlyAnimator.flyBatch(
                        binding.flyLayer,
                        view,
                        binding.headerToolbar.walletIconView(),
                        5,
                        null
                    )
                }

                2 -> {
                    FlyAnimator.flyBatch(
                        binding.flyLayer,
                        binding.ivReward,
                        binding.headerToolbar.walletIconView(),
                        5,
                        null
                    )
                }
            }
        }

        phraseViewModel.selectCount().observe(viewLifecycleOwner) {
            // A count of zero is skipped, so only 4, 8, 12 and so on open the rewarded ad.
            if (it == 0) return@observe;
            if (it % 4 == 0) {
                AdLoader.showRewardAd(TextDecoder.decode(byteArrayOf(), 216), childFragmentManager) { state ->
                    onRewardAdState(state)
                }
            }
        }
    }

    private fun onAdLoadedSignal(state: AdLoadState) {
        when (state) {
            AdLoadState.LOADED -> {
                GameReporter.onBannerShow();
            }

            AdLoadState.ERROR -> {
                GameReporter.onBannerError();
            }

            else -> {}
        }
    }

    /**
     * A reward is tracked, an error shows a toast, and any other state is ignored.
     */
    private fun onRewardAdState(state: AdLoadState) {
        when (state) {
            AdLoadState.REWARD -> {
                TrackManager.trackReward();
            }

            AdLoadState.CLOSE -> {
                refreshState();
            }

            AdLoadState.ERROR -> {
                ToastHelper.show(getString(R.string.get_award_err));
            }

            else -> {}
        }
    }

    private fun setTimerText(remainingSeconds: Int) {
        val value = "$remainingSeconds"
        binding.tvTimer.text = SpanUtils.toColorStr3(
            StringDecoder.decode(byteArrayOf(), 150) + value,
            arrayOf(value),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 240)),
            true
        )
    }

    /**
     * The current anchor, possibly null, is passed to remove and then cleared, so a repeat call
     * has nothing left to remove.
     */
    private fun removeOverlay() {
        animationOverlay.remove(itemAnchor)
        itemAnchor = null;
    }


    /**
     * Returns before showing the overlay if the card view cannot be found. Otherwise it anchors
     * the overlay on that view, marks the current item selected and rebinds only its row.
     */
    private fun showPhraseDialog() {
        val view = phraseItemView() ?: return;
        itemAnchor = animationOverlay.show(binding.clContent, view);
        val current = phraseViewModel.currentItem() ?: return
        current.setSelected(true);
        phraseAdapter?.notifyItemChanged(current.position());
    }

    /**
     * Cancelling the previous job first keeps at most one pending highlight, so each new emission
     * pushes the highlight back another 5000 ms.
     */
    private fun launchJob() {
        removeOverlay();
        job?.cancel()
        // After a short pause, point the player at the current phrase card again
        job = fragmentScope().launch {
            delay(5000L);
            removeOverlay();
            showPhraseDialog();
        }
    }

    private fun refreshState() {
    }

    private fun updateCount(value: Int) {
        val v = "$value"
        binding.tvCount.text = SpanUtils.toColorStr3(
            StringDecoder.decode(byteArrayOf(), 18) + v,
            arrayOf(v),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 163)),
            true
        )
    }

    private fun isOnline(): Boolean = ConnectivityChecker.isConnected()

    override fun onResume() {
        super.onResume()
        refreshState();
        // The page view is recorded on every resume, not only on first creation.
        TrackManager.track(TrackPage.PHRASE_LEVEL);
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 154)
        }
    }

}
