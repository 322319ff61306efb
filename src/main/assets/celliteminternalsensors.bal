{"views": [
  {"name": "lblinternalsensors", "type": "Label", "left": 10, "top": 0, "width": 230, "height": 80, "textColor": "#FFFFFFFF"},
  {"name": "btncalexternalsensors", "type": "Button", "left": 250, "top": 10, "width": 40, "height": 40, "text": "Cal", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnCalExternalSensors", "textSize": 10}
]}
