/*
 * Error descriptor holding a category enum, a description and an arguments array. getDomain always
 * returns null and getCode always returns -1, so instances differ only in category, description
 * and arguments.
 */
package com.ixleria.clean;

public class ErrorInfo implements ErrorDescriptor {
    private Enum<?> _errorCategory;

    public String _description;

    public Object[] _errorArguments;

    /**
     * The varargs array is stored as passed.
     */
    public ErrorInfo(Enum<?> errorCategory, String description, Object... errorArguments) {

        _errorCategory = errorCategory;

        _description = description;

        _errorArguments = errorArguments;
    }

    @Override
    public String getDomain() {

        return null;
    }

    @Override
    public int getCode() {

        return -1;
    }

    @Override
    public String getDescription() {

        return _description;
    }

    public Object[] getErrorArguments() {

        return _errorArguments;
    }

    public Enum<?> getErrorCategory() {

        return _errorCategory;
    }
}
