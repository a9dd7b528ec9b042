package app.config3

import androidx.core.content.FileProvider as ConfigProvider

class DefaultConfigProvider : ConfigProvider() {

}
