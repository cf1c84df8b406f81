/*
 * Empty Room DAO interface; it declares no query or write methods.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao

@Dao
interface ChannelDao {

}
