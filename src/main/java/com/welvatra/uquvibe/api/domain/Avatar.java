package com.welvatra.uquvibe.api.domain;

/**
 * The uploaded avatar: the address the server keeps it at.
 */
public class Avatar {

    private String image;
}
