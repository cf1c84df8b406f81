/*
 * Room access to the user table: reads of all rows or of one row by idUser, replacing inserts,
 * key-matched updates, and single-field updates.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface UserDao {

    @Query("select * from user")
    fun getUser(): Observable<List<User>>

    /**
     * Emits nothing while no row has this idUser.
     */
    @Query("select * from user where idUser = :id")
    fun getUserById(id: String): Observable<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg user: User): Completable

    @Update
    fun update(user: User): Completable

    @Query("delete from user")
    fun delete(): Completable

    /**
     * This and the other single-field updates below have no WHERE clause, so each sets the value
     * on every user row; when only one user is stored, that row is the one changed.
     */
    @Query("update user set WB = :coin")
    fun updateWB(coin: Int): Completable

    @Query("update user set powerPackNum = :powerPackNum")
    fun updatePowerPack(powerPackNum:Int): Completable

    @Query("update user set sex = :sex")
    fun updateSex(sex: Int): Completable

    @Query("update user set sign = :sign")
    fun updateSign(sign: String): Completable

    @Query("update user set nameNick = :name")
    fun updateName(name: String): Completable

    @Query("update user set idChecked = :idChecked")
    fun updateCheck(idChecked: Boolean): Completable

    @Query("update user set iconUrl = :icon")
    fun updateIcon(icon: String?): Completable

    @Query("update user set idUnion = :unionId")
    fun updateId(unionId: String): Completable

    @Query("update user set teenageMode = :teenMode")
    fun updateTeenage(teenMode: Int): Completable

    /**
     * Rows are matched by primary key, and an argument with no stored match changes nothing.
     */
    @Update
    fun updateUser(vararg user: User?): Completable


}
