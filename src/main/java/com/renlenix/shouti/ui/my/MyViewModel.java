package com.renlenix.shouti.ui.my;

import androidx.lifecycle.ViewModel;

/**
 * View model of the My tab; the page's cells read what they show themselves.
 */
public class MyViewModel extends ViewModel {
}
