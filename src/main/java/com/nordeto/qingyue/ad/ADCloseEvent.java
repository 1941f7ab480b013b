/*
 * Empty EventBus event that AdActivity and AdFragment handle as a rewarded-video close.
 */
package com.nordeto.qingyue.ad;

public class ADCloseEvent {
}
