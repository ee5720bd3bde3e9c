package app.core

/** The converter factory type of the DI module (Retrofit's Converter.Factory): the copy ConverterFactory. */
typealias LlQ = ConverterFactory
