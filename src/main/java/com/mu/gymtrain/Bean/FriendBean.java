/*
 * Declares no fields or methods, so instances carry only Object's state.
 */
package com.mu.gymtrain.Bean;

public class FriendBean {
}
