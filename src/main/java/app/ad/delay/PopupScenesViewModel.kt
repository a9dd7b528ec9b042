package app.ad.delay

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.EventDispatcher
import app.ads.callback.AdLoader
import app.core.ui.view.page.dialog.model.DialogAction
import app.db.ad.AdShowState
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.db.function.BiConsumer
import app.launch.params.LaunchParams
import app.popup.manager.BasePopupScene
import app.popup.manager.model.ApkUselessPopupScenes
import app.popup.manager.model.AppInstallPopupScenes
import app.popup.manager.model.CatonPopupTaskProvider
import app.popup.manager.model.CleanPopupScenes
import app.popup.manager.model.PopupTaskProvider
import app.popup.manager.model.PowerReminderScenes
import app.popup.manager.model.SmartTaskPopup
import app.popup.manager.model.WechatCleanPopupScenes
import app.popup.manager.model.WifiConnectPopupScenes
import app.strings.ApiStrings
import app.ui.list.ContentListFragment
import app.ui.result.AdCacheBase
import kotlinx.coroutines.launch
import popup.scenes.result.PopupScenesResultFragment

/**
 * The state of one popup-scene session shared by [StepFragment] and the scene pages it shows:
 * the launch parameters, the popup scene picked by their mode code (the scene card's index),
 * the step reached, the scene's task list and the two full-screen ads (ad positions: the entry's
 * first and second values; its fourth value is the banner under the scene).
 */
class PopupScenesViewModel : ViewModel() {

    private var launchParams: LaunchParams? = null
    private var currentStep = 0
    private var sceneChecked = false
    private var closed = false
    private val titleLive = MutableLiveData<SceneEvent<Boolean>>()
    private val itemsLive = MutableLiveData<List<Any>>()
    private val changedLive = MutableLiveData<Int?>()

    /** The popup scene of this session, or null when no scene has the launch mode. */
    var scene: BasePopupScene? = null
        private set

    /** The entry's values, sent with every event of the session. */
    val eventParams: Map<String, String>
        get() = launchParams?.allValues ?: emptyMap()

    /** The event parameters of the session (as [eventParams]). */
    fun TrackingParams(): Map<String, String> = eventParams

    /** Takes the launch parameters; false when there are none. */
    fun canLaunch(params: LaunchParams?): Boolean {
        if (params == null) return false
        launchParams = params
        scene = sceneFor(params.type)
        return true
    }

    fun params(): Params = Params(launchParams)

    fun getState(): SceneState = SceneState(currentStep, scene?.item()?.name ?: "")

    fun setCurrentStep(step: Int) {
        currentStep = step
    }

    /** The first scene page is shown once it is wanted (the entry is active); the second whenever there is a scene. */
    fun shouldShowScene(): Boolean {
        val params = launchParams ?: return false
        if (closed || scene == null) return false
        return if (!sceneChecked) params.required else true
    }

    fun onSceneChecked() {
        sceneChecked = true
    }

    /**
     * Runs the scene's own check (what it looks for, and whether that is worth a popup) and hands
     * the answer to [callback]; true when there is no scene. No trigger in the app hands a scene
     * anything to check against (an installed package name), so the check gets none.
     */
    fun checkScene(callback: (Boolean) -> Unit) {
        val current = scene ?: return callback(true)
        viewModelScope.launch {
            callback(current.checkCondition(null) && current.shouldShow(null))
        }
    }

    fun sceneFactory(): SceneFactory = SceneFactory()

    fun shouldShowFirstAd(): Boolean = !closed && firstAdPosition().isNotEmpty()

    fun showFirstAd(activity: FragmentActivity, callback: (AdShowState) -> Unit) =
        showAd(activity, firstAdPosition(), callback)

    fun shouldShowSecondAd(): Boolean = !closed && secondAdPosition().isNotEmpty()

    fun showSecondAd(activity: FragmentActivity, callback: (AdShowState) -> Unit) =
        showAd(activity, secondAdPosition(), callback)

    /** Fills the scene's result card from the launch title when the tasks left it empty. */
    fun prepareResult() {
        val item = scene?.item() ?: return
        if (item.note.isEmpty()) item.note = launchParams?.name ?: ""
    }

    fun shouldShowResult(): Boolean = !closed && scene != null

    fun result(): SceneResult = SceneResult(scene?.item())

    fun config(): SceneConfig = SceneConfig(launchParams)

    fun content(): SceneContent = SceneContent(scene)

    fun titleEvent(): LiveData<SceneEvent<Boolean>> = titleLive

    fun itemList(): LiveData<List<Any>> = itemsLive

    fun changedPosition(): LiveData<Int?> = changedLive

    /**
     * Runs the scene's tasks one after another, marking each running (2) and done (3) in the list,
     * then raises the title event and hands the outcome (every task succeeded) to [callback].
     */
    fun requestResult(callback: (Boolean) -> Unit) {
        val tasks: List<NamedHandler> = scene?.getTaskData()?.apps ?: emptyList()
        itemsLive.value = tasks
        viewModelScope.launch {
            var ok = true
            tasks.forEachIndexed { index, task ->
                task.state = 2
                changedLive.value = index
                ok = task.action() && ok
                task.state = 3
                changedLive.value = index
            }
            titleLive.value = SceneEvent(true)
            callback(ok)
        }
    }

    fun onCloseClicked() {
        closed = true
        EventDispatcher.broadcastEvent(ApiStrings.clickEventName(), eventParams)
    }

    fun finishWith(activity: FragmentActivity) {
        activity.finish()
    }

    /** Shows the banner ad of the session under the scene. */
    fun showIn(activity: FragmentActivity, container: ViewGroup) {
        val position = launchParams?.fourthValue ?: ""
        if (position.isEmpty()) return
        AdLoader.loadAd(position, container, activity) { }
    }

    /** Reports the session start. */
    fun start(activity: FragmentActivity) {
        EventDispatcher.broadcastEvent(ApiStrings.startEvent, eventParams)
    }

    /** Ends the session: the steps reached and the scene are dropped. */
    fun release() {
        currentStep = 0
        sceneChecked = false
        scene = null
    }

    private fun firstAdPosition(): String = launchParams?.firstValue ?: ""

    private fun secondAdPosition(): String = launchParams?.secondValue ?: ""

    private fun showAd(activity: FragmentActivity, position: String, callback: (AdShowState) -> Unit) {
        AdLoader.loadAdAsync(position, activity.supportFragmentManager) { action ->
            when (action) {
                DialogAction.SHOW, DialogAction.SHOWN, DialogAction.IMPRESSION -> callback(AdShowState.SHOWN)
                DialogAction.CLOSE, DialogAction.CLOSED, DialogAction.AD_CLOSED, DialogAction.DISMISS -> callback(AdShowState.CLOSED)
                DialogAction.FAILED, DialogAction.ERROR, DialogAction.AD_ERROR, DialogAction.ADS_FAILED -> callback(AdShowState.FAILED)
                else -> {}
            }
        }
    }

    /** The step reached and the scene's event name. */
    class SceneState(val step: Int, private val name: String) {
        fun isEmpty(): Boolean = step == 0
        fun eventName(): String = name
    }

    /** A value raised once by a live event. */
    class SceneEvent<T>(private val data: T) {
        fun getData(): T = data
    }

    class Params(private val params: LaunchParams?) {
        fun cacheKey(): String = params?.cacheKey ?: ""
    }

    class SceneConfig(private val params: LaunchParams?) {
        fun adKey(): String = params?.cacheKey ?: ""

        /** Seconds the result page stays; the entry's third value, 3 when it is not a number. */
        fun delaySeconds(): Long = params?.thirdValue?.toLongOrNull() ?: 3L
    }

    class SceneResult(private val item: ChoiceItem?) {
        fun item(): ChoiceItem = item ?: ChoiceItem(0, "", "", "", "", "", "", "", "")
    }

    /** The scene card as the scene pages read it. */
    class SceneContent(private val scene: BasePopupScene?) {
        fun getInfo(): Info = Info(scene?.item())
        fun getImageRes(): Int = scene?.getPopupType() ?: 0
        /** Marks the card as taken up. */
        fun reset() {
            scene?.item()?.checked = false
        }
    }

    class Info(private val item: ChoiceItem?) {
        fun getType(): Int = item?.index ?: -1
        fun getText(): CharSequence = item?.label ?: ""
        fun getDesc(): CharSequence = item?.summary ?: ""
        fun getButtonText(): CharSequence = item?.hint ?: ""
        fun getSecondaryText(): CharSequence = item?.value ?: ""
    }

    /** Makes the pages of the steps: the scene card, the task list and the result. */
    inner class SceneFactory {
        /** The scene's first page: its own ([BasePopupScene.subscribe]), else the scene card. */
        fun createFirstScene(callback: BiConsumer<Fragment, Boolean>): Fragment =
            scene?.subscribe(callback)
                ?: AdCacheBase.newInstance { fragment, accepted, button -> callback.accept(fragment, accepted && button == 1) }

        fun createSecondScene(callback: BiConsumer<Fragment, Boolean>): Fragment =
            ContentListFragment.newInstance(callback)

        fun createResultScene(callback: BiConsumer<Fragment, Boolean>): Fragment =
            PopupScenesResultFragment.newInstance(callback)
    }

    companion object {
        /** The popup scene whose card index is the mode code, or null. */
        fun sceneFor(mode: Int): BasePopupScene? =
            listOf<() -> BasePopupScene>(
                { PopupTaskProvider() }, { CatonPopupTaskProvider() }, { WifiConnectPopupScenes() },
                { WechatCleanPopupScenes() }, { SmartTaskPopup() }, { ApkUselessPopupScenes() },
                { CleanPopupScenes() }, { AppInstallPopupScenes() }, { PowerReminderScenes() }
            )
                .asSequence()
                .map { it() }
                // A scene whose card cannot be built (a colour it needs is a hidden string) matches no mode.
                .firstOrNull { scene -> runCatching { scene.item().index == mode }.getOrDefault(false) }
    }
}
