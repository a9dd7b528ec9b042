package app.config3

import support.content.provider.ConfigProvider

class DefaultConfigProvider : ConfigProvider() {

}
