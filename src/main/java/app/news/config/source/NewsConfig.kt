/*
 * Declares an empty marker type, implemented here by NewsConfigImpl.
 */
package app.news.config.source

interface NewsConfig
