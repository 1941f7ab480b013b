/*
 * Empty EventBus event that clears the isShowDialog flag in AdActivity and AdFragment.
 */
package com.nordeto.qingyue.ad;

public class ADDialogCloseEvent {
}
