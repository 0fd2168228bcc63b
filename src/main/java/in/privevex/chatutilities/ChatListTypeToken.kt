/*
 * Gson type token for parsing the chat history array.
 */
package `in`.privevex.chatutilities

import com.google.gson.reflect.TypeToken
import app.chat.models.ChatModel

class ChatListTypeToken : TypeToken<ArrayList<ChatModel>>()
