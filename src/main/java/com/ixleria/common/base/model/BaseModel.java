package com.ixleria.common.base.model;

/**
 * The data layer a view model may be given.
 */
public class BaseModel {
}
