/*
 * Room calls initialize to obtain a new CymelixDatabase_Impl database instance.
 */
package com.cymelix.shared.data.db

import androidx.room.RoomDatabaseConstructor

object CymelixDatabaseConstructor : RoomDatabaseConstructor<CymelixDatabase> {
    override fun initialize(): CymelixDatabase = CymelixDatabase_Impl()
}
