package app.services

/** The app's local storage, bound in the app module. */
interface StorageApi
