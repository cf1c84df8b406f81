/*
 * Creates the user, game and community managers with the application and calls init on each.
 */
package com.rensalia.wayouji.dbManager

import android.app.Application

object LocationManager{
    fun init(application: Application){
        UserManager().init(application)
        GameManager().init(application)
        CommunityManager().init(application)
    }
}
