package com.valmerix.remote.repository;

/**
 * The source of the screens' server data, handed to their view models.
 */
public class MainRepository {
}
