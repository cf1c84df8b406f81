package com.rensalia.wayouji

import android.os.Looper
import com.rensalia.wayouji.bean.ServoDetail
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.community.search.History
import com.rensalia.wayouji.bean.community.search.SearchFriends
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.create.read.db.Book
import com.rensalia.wayouji.utils.KvUtil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The two stores on the device: the key-value store (KvUtil over MMKV) and the Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LocalStoreTest {
    @Test
    fun keyValueStoreKeepsTypesAndForgetsRemovedKeys() {
        KvUtil.encode("position", 0)
        KvUtil.encode("teenMode", true)
        KvUtil.encode("serverId", "s9")
        assertEquals(0, KvUtil.decodeInt("position"))
        assertEquals(true, KvUtil.decodeBoolean("teenMode"))
        assertEquals("s9", KvUtil.decodeString("serverId"))
        assertEquals("", KvUtil.decodeString("token")) // never set: empty, not "null"

        KvUtil.removeAllExcept("serverId")
        assertFalse(KvUtil.decodeBoolean("teenMode"))
        assertEquals("s9", KvUtil.decodeString("serverId"))
    }

    @Test
    fun roomRoundTripThroughTheBuiltDatabase() {
        val db = DbManager.db
        val user = User().apply { uId = 1; id = "u1"; nickname = "Lan"; coin = 3 }
        db.userDao.insert(user).blockingAwait()
        db.userDao.updateWB(40).blockingAwait()
        val stored = db.userDao.getUser().blockingFirst().single()
        assertEquals("Lan", stored.nickname)
        assertEquals(40, stored.coin)

        // search history keeps every entry and shows the five newest
        for (i in 1..6) db.getHistoryDao().insert(History().apply { content = "q$i" }).blockingAwait()
        assertEquals(listOf("q6", "q5", "q4", "q3", "q2"), db.getHistoryDao().getList().blockingFirst().map { it.content })
        db.getHistoryDao().delete().blockingAwait()
        assertEquals(0, db.getHistoryDao().getList().blockingFirst().size)

        // so does the add-friend search history
        for (i in 1..6) db.searchFriendsDao.insert(SearchFriends().apply { content = "f$i" }).blockingAwait()
        assertEquals(listOf("f6", "f5", "f4", "f3", "f2"), db.searchFriendsDao.getList().blockingFirst().map { it.content })
    }

    @Test
    fun aCommunitysDetailEditsReachOnlyItsOwnRow() {
        val dao = DbManager.db.getServoDetailDao()
        dao.insert(ServoDetail().apply { uId = 1; id = "s1"; name = "山" }, ServoDetail().apply { uId = 2; id = "s2"; name = "海"; intro = "海边"; posterUrl = "sea.png" }).blockingAwait()
        dao.updateName("高山", "s1").blockingAwait()
        dao.updateIntro("山里", "s1").blockingAwait()
        dao.updateBg("hill.png", "s1").blockingAwait()
        val rows = dao.getDetail().blockingFirst().associateBy { it.id }
        assertEquals(listOf("高山", "山里", "hill.png"), rows.getValue("s1").run { listOf(name, intro, posterUrl) })
        assertEquals(listOf("海", "海边", "sea.png"), rows.getValue("s2").run { listOf(name, intro, posterUrl) })
    }

    @Test
    fun aFailedWriteRunsNoActionAndReachesNoGlobalHandler() {
        // The reader stores each book it downloads under uId 0, so the second book's write fails on the key.
        val uncaught = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { uncaught += it }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val stored = mutableListOf<String>()
            for (file in listOf("night.txt", "dawn.txt")) {
                RxDisposable.addDisposable(DbManager.db.bookDao.inserts(Book().apply { name = file })) { stored += file }
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("night.txt"), stored)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
