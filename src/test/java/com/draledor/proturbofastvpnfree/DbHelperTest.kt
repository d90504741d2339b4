/*
 * Checks DbHelper's save, setStarred and all against the Robolectric application in one test whose
 * steps must run in order, since each save's expected rows depend on the stars set before it.
 * Every field read back must equal what server wrote.
 */
package com.draledor.proturbofastvpnfree

import com.draledor.proturbofastvpnfree.database.DbHelper
import com.draledor.proturbofastvpnfree.model.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DbHelperTest {

    /**
     * Every field gets its own value, so a column swapped or dropped on read shows in the asserts;
     * speed is 9_000_000_000, above Int's range, so it must come back as a Long.
     */
    private fun server(ip: String, country: String) = Server().apply {
        hostName = "vpn-$country"; ipAddress = ip; score = 7; ping = "12"; speed = 9_000_000_000L
        countryLong = country; countryShort = country.take(2); vpnSessions = 3; uptime = 4; totalUsers = 5
        totalTraffic = "6"; logType = "2weeks"; operator = "op"; message = "msg"; ovpnConfigData = "client"
        port = 1194; protocol = "udp"
    }

    @Test
    fun saveReplacesAllButStarredRowsAndGetAllReadsEveryField() {
        val db = DbHelper(RuntimeEnvironment.getApplication())
        db.save(listOf(server("1.1.1.1", "Japan"), server("2.2.2.2", "Korea")))
        db.setStarred("2.2.2.2", true)
        db.setStarred("9.9.9.9", true)
        db.save(listOf(server("3.3.3.3", "France")))

        // Sorted by address so the asserts do not depend on the order in which all returns rows.
        val rows = db.all.sortedBy { it.ipAddress }
        assertEquals(listOf("2.2.2.2", "3.3.3.3"), rows.map { it.ipAddress })
        assertTrue(rows[0].isStarred)
        assertFalse(rows[1].isStarred)
        val france = rows[1]
        assertEquals(listOf("vpn-France", "France", "Fr", "12", "6", "2weeks", "op", "msg", "client", "udp"),
            listOf(france.hostName, france.countryLong, france.countryShort, france.ping, france.totalTraffic,
                france.logType, france.operator, france.message, france.ovpnConfigData, france.protocol))
        assertEquals(listOf(7L, 9_000_000_000L, 3L, 4L, 5L, 1194L),
            listOf(france.score.toLong(), france.speed, france.vpnSessions, france.uptime, france.totalUsers, france.port.toLong()))

        // a starred server that comes back is stored once, still starred
        db.save(listOf(server("2.2.2.2", "Korea"), server("3.3.3.3", "France")))
        assertEquals(listOf("2.2.2.2" to true, "3.3.3.3" to false), db.all.sortedBy { it.ipAddress }.map { it.ipAddress to it.isStarred })

        db.setStarred("2.2.2.2", false)
        // Once the last star is cleared, an empty save is expected to leave no rows at all.
        db.save(emptyList())
        assertTrue(db.all.isEmpty())
    }
}
