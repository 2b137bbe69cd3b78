package com.welveno.play

import android.app.Application
import com.didichuxing.doraemonkit.util.Utils
import com.telrovia.android.mc.repository.localcache.AdLocalCache
import com.welveno.base.config.AppInfo
import com.welveno.base.config.Config
import com.welveno.base.config.ProjectConfig
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import org.koin.android.ext.koin.androidContext
import com.welveno.play.db.AppDatabase
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telrovia.android.mc.repository.model.VideoBean
import unnamed.AdConfig
import unnamed.AdSdk
import unnamed.AppUrls
import unnamed.SdkConfig
import com.welveno.play.teenage.TeenageModeFacade
import com.welveno.play.ui.mine.viewmodel.SongViewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.core.context.stopKoin

/** Initialises what the screens read before any of them runs. */
open class App : Application() {

    override fun onCreate() {
        // super runs first so the Application is attached before it is used as a Context below.
        super.onCreate()
        Utils.init(this)
        ToastUtil.init(this)
        // ToastUtil and MMKVUtil are lateinit; they must be set here, before any screen calls
        // them.
        MMKVUtil.init(this)
        AppInfo.init(this)
        ProjectConfig.init(Config())
        // The module's own rewarded video, played when no network fills a reward: the server's first song.
        AdSdk.init(this, SdkConfig(AdConfig(rewardVideo = VideoBean(AppUrls.baseUrl() + "media/song/1.wav"))))
        // The database is set up here, before any screen can run.
        AppDatabase.init(this)
        TeenageModeFacade.init(this)
        // The list screens' pull-to-refresh and load-more (autoRefresh included) need a header and a footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // Koin is per process; under Robolectric each test creates a new Application in the same one.
        stopKoin()
        startKoin {
            androidContext(this@App)
            // factory gives each injection a new SongViewModel rather than a shared one.
            modules(module { factory { SongViewModel() } })
        }
    }
}
