/*
 * Callers first call beginTransaction, then endTransactionAndClose, which always commits.
 */
package com.bytedance.bdp

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.jvm.JvmField

/**
 * Holds a writable database inside a transaction, plus an optional cursor.
 */
open class TransactionHolder(val helper: SQLiteOpenHelper) {

    @JvmField
    protected var database: SQLiteDatabase? = null

    @JvmField
    protected var cursor: Cursor? = null

    fun beginTransaction() {
        // Replaces any earlier database reference held by this object.
        database = helper.writableDatabase
        database?.beginTransaction()
    }

    fun closeCursor() {

        // Nulls the field so that a repeated call does nothing.
        cursor?.let {
            it.close()
            cursor = null
        }
    }

    fun endTransactionAndClose() {
        // Requires beginTransaction first, or the !! throws NullPointerException; success is
        // marked without any check, so all work is committed.
        database!!.setTransactionSuccessful()
        database!!.endTransaction()
        database!!.close()
    }

}
