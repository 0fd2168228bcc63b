package `in`.privevex.chatutilities

import com.google.gson.reflect.TypeToken
import `in`.privevex.chatutilities.models.ChatModel

/**
 * Type token for parsing one ChatModel from the 272 response.
 */
class ChatModelTypeToken : TypeToken<ChatModel>()
