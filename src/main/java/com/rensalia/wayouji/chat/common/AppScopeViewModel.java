package com.rensalia.wayouji.chat.common;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that ChatKit keeps for the whole process (ChatKit.getAppScopeViewModel).
 */
public abstract class AppScopeViewModel extends ViewModel {
}
