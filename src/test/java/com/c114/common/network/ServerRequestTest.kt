package com.c114.common.network

import com.c114.c114__android.AppTestBase
import com.c114.common.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own request code against the replacement server: a login and a news list. */
@RunWith(RobolectricTestRunner::class)
class ServerRequestTest : AppTestBase() {

    @Test
    fun loginChecksThePasswordAndAChannelListComesFromTheServer() = runBlocking {
        val ok = httpRequestCoroutine.loginUser("demo_user01", "demo123")
        assertEquals("1", ok.user_login[0].type)
        val wrong = httpRequestCoroutine.loginUser("demo_user01", "not-the-password")
        assertNotEquals("1", wrong.user_login[0].type)

        val news = httpRequestCoroutine.videoList(1, "5339")
        assertTrue(news.isSucces())
        assertTrue(news.list.isNotEmpty())
    }
}
