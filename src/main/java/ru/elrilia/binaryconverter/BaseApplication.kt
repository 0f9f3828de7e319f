package ru.elrilia.binaryconverter

import android.app.Application

open class BaseApplication : Application()
