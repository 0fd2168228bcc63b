/*
 * Gson type token for parsing one posted chat message.
 */
package `in`.privevex.chatutilities

import com.google.gson.reflect.TypeToken
import app.chat.models.ChatModel

class ChatModelTypeToken : TypeToken<ChatModel>()
