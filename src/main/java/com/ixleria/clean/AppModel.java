/*
 * Empty model type that takes all of its behavior from BaseModel.
 */
package com.ixleria.clean;

import com.ixleria.common.base.model.BaseModel;

public class AppModel extends BaseModel {}
