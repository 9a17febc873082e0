/*
 * Declares no members of its own, so it has exactly BaseModel's state and behavior.
 */
package com.mu.gymtrain.Bean;

import com.mu.gymtrain.Base.BaseModel;

public class CodeBean extends BaseModel {
}
